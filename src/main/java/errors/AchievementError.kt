package errors

import retrofit2.HttpException

enum class AchievementError {
    NO_ACHIEVEMENTS,
    NO_GAMES,
    NO_GAMES_AFTER_FILTER,
    UNKNOWN,
    PROFILE_NOT_FOUND,
    PROFILE_PRIVATE,
    GAME_NOT_OWNED
}

/**
 * Maps a failed Steam call to its error: Steam answers 400 for an app without stats and 403 for
 * a profile that is not public; anything else is UNKNOWN.
 */
fun toAchievementError(error: Throwable?): AchievementError = when ((error as? HttpException)?.code()) {
    400 -> AchievementError.NO_ACHIEVEMENTS
    403 -> AchievementError.PROFILE_PRIVATE
    else -> AchievementError.UNKNOWN
}

fun achievementErrorOf(error: Throwable?): AchievementError = toAchievementError(error)
