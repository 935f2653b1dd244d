package game.filter

import app.game.GameEntry

/**
 * Lets every game through except the hidden ones and the kinds it is told to hide: games without
 * achievements (none after a sync), games with none unlocked yet, and completed games.
 */
class PassThroughFilter(
    private val hideNoAchievementGames: Boolean,
    private val hideNotStartedGames: Boolean,
    private val hideCompletedGames: Boolean,
    private val hiddenGameIds: Set<Int>,
) : BaseGameFilter() {

    override fun accepts(game: GameEntry): Boolean = game.appId !in hiddenGameIds &&
        !(hideNoAchievementGames && game.endProgress == 0L) &&
        !(hideNotStartedGames && game.endProgress > 0 && game.startProgress == 0L) &&
        !(hideCompletedGames && game.isComplete)
}
