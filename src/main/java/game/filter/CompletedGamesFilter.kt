package game.filter

import app.game.GameEntry

/** Keeps the completed games. */
class CompletedGamesFilter : BaseGameFilter() {

    override fun accepts(game: GameEntry): Boolean = game.isComplete
}
