package game.filter

import app.filter.AchievementFilter
import app.game.GameEntry

/**
 * A filter of the game list that keeps the games [accepts] lets through, in their order.
 * The companion names the two tabs of the game list (AppSettings.gameFilter).
 */
abstract class BaseGameFilter : AchievementFilter<GameEntry> {

    protected abstract fun accepts(game: GameEntry): Boolean

    override fun apply(items: List<GameEntry>): List<GameEntry> = items.filter { accepts(it) }

    companion object {
        const val ALL_GAMES = 0
        const val TRACKED_GAMES = 1

        val defaultFilter: Int get() = ALL_GAMES
    }
}
