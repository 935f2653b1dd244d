package app.games.adapter

import app.game.GameEntry

/** What a game list reports to its screen. */
interface GameListListener {

    fun onGameClick(game: GameEntry)

    fun onGameLongClick(game: GameEntry)

    /** The filter left at least one game: the list is shown. */
    fun onHeaderClick()

    /** The filter left no game: the screen shows its empty message. */
    fun onRefresh()
}
