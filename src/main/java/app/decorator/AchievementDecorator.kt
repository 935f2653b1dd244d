package app.decorator

/** The friend selection screen's name for the lists' decoration. */
typealias AchievementDecorator = decoration.AchievementDecorator
