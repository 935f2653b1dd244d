package game.filter

import app.game.GameEntry

/** Keeps the games whose title contains the query, ignoring case; an empty query keeps all. */
class SearchGamesFilter : BaseGameFilter() {

    private var query = ""

    fun setQuery(query: String) {
        this.query = query
    }

    override fun accepts(game: GameEntry): Boolean = game.title.orEmpty().contains(query, ignoreCase = true)
}
