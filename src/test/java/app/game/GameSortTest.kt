/*
 * Checks how GameSort orders game entries and how a sort is found again from a stored id or a
 * spinner position.
 */
package app.game

import org.junit.Assert.assertEquals
import org.junit.Test

class GameSortTest {

    @Test
    fun byNameIgnoresCaseAndPutsUntitledFirst() {
        val games = listOf(gameEntry(1, "beta"), gameEntry(2, "Alpha"), gameEntry(3, null), gameEntry(4, "Gamma"))
        // A null title sorts before any name, and case is ignored: "Alpha" (2) comes before "beta"
        // (1), which comes before "Gamma" (4).
        assertEquals(listOf(3, 2, 1, 4), games.sortedWith(GameSort.BY_NAME.comparator).map { it.appId })
    }

    @Test
    fun tenacityScoreIsHighestFirst() {
        val games = listOf(gameEntry(1, score = 50), gameEntry(2, score = 900), gameEntry(3, score = -1))
        // The score lands in lastUnlock through gameEntry, and the highest comes first: 900 (2),
        // then 50 (1), then -1 (3).
        assertEquals(listOf(2, 1, 3), games.sortedWith(GameSort.TENACITY_SCORE.comparator).map { it.appId })
    }

    @Test
    fun storedIdsAndSpinnerIndexesFindTheSort() {
        assertEquals(GameSort.TENACITY_SCORE, GameSort.fromId(GameSort.TENACITY_SCORE.id))
        // No sort has id 42, so fromId falls back to BY_NAME.
        assertEquals(GameSort.BY_NAME, GameSort.fromId(42))
        assertEquals(GameSort.TENACITY_SCORE, GameSort.fromIndex(1))
    }
}
