package app.games.adapter

/** The row a game list uses for its games; [viewType] never equals the count header's type (1). */
enum class GameListStyle(val viewType: Int) {
    STANDARD(2),
    STANDARD_NO_MENU(3),
    HIDDEN(4),
    TENACITY_SCORE(5)
}
