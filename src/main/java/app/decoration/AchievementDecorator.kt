package app.decoration

/** The leaderboards' name for the lists' decoration. */
typealias AchievementDecorator = decoration.AchievementDecorator
