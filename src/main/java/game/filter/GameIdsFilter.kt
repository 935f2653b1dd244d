package game.filter

import app.game.GameEntry

/** Keeps the games whose ids are in [gameIds] (the tracked or the hidden games). */
class GameIdsFilter(private val gameIds: Set<Int>) : BaseGameFilter() {

    override fun accepts(game: GameEntry): Boolean = game.appId in gameIds
}
