package app.game

/**
 * Orders of the game list. [id] is what AppSettings stores, [index] the position in the sort spinner
 * (R.array.game_sort_type), [typeName] what the analytics event names.
 */
enum class GameSort(val id: Int, val index: Int, val typeName: String, val comparator: Comparator<GameEntry>) {
    BY_NAME(0, 0, "name", compareBy(String.CASE_INSENSITIVE_ORDER) { it.title.orEmpty() }),
    TENACITY_SCORE(1, 1, "tenacity_score", compareByDescending { it.lastUnlock });

    companion object {
        /** An unknown stored id gives BY_NAME. */
        fun fromId(id: Int): GameSort = entries.firstOrNull { it.id == id } ?: BY_NAME

        fun fromIndex(index: Int): GameSort = entries.first { it.index == index }
    }
}
