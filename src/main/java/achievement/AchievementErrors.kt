package achievement

/** The stats comparison screen's name for the error kinds. */
typealias AchievementError = errors.AchievementError
