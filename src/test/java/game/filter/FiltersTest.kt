/*
 * Tests the game filters, the friends search and the achievement search on small fixed lists. The
 * five games cover no achievements (0/0), none unlocked (0/8), some unlocked (3/8), all unlocked
 * (8/8) and -1/-1. This way each PassThroughFilter flag shows which one entry it drops.
 */
package game.filter

import app.game.achievement
import app.game.gameEntry
import app.profile.Profile
import filter.FriendsSearchQuery
import org.junit.Assert.assertEquals
import org.junit.Test
import ratio.RatioProvider
import search.SearchQuery

class FiltersTest {

    private val games = listOf(
        gameEntry(1, unlocked = 0, total = 0),
        gameEntry(2, unlocked = 0, total = 8),
        gameEntry(3, unlocked = 3, total = 8),
        gameEntry(4, unlocked = 8, total = 8),
        gameEntry(5, unlocked = -1, total = -1),
    )

    /**
     * Compares app ids in order, so the filters must keep the input order.
     */
    private fun ids(filter: BaseGameFilter) = filter.apply(games).map { it.appId }

    @Test
    fun passThroughHidesWhatItIsToldAndTheHiddenGames() {
        // The first flag drops game 1 (0/0), the second drops game 2 (0/8) and the third drops
        // game 4 (8/8). The set hides the ids listed in it. Game 5 (-1/-1) is kept every time.
        assertEquals(listOf(1, 2, 3, 4, 5), ids(PassThroughFilter(false, false, false, emptySet())))
        assertEquals(listOf(2, 3, 4, 5), ids(PassThroughFilter(true, false, false, emptySet())))
        assertEquals(listOf(1, 3, 4, 5), ids(PassThroughFilter(false, true, false, emptySet())))
        assertEquals(listOf(1, 2, 3, 5), ids(PassThroughFilter(false, false, true, setOf())))
        assertEquals(listOf(1, 2, 4, 5), ids(PassThroughFilter(false, false, false, setOf(3))))
    }

    @Test
    fun completedGamesFilterKeepsCompletedGames() {
        // Only 8/8 counts as completed; 0/0 and -1/-1 do not.
        assertEquals(listOf(4), ids(CompletedGamesFilter()))
    }

    @Test
    fun searchFiltersMatchPartOfTheNameIgnoringCase() {
        val search = SearchGamesFilter()
        // Matches the default title "Game 3" ignoring case, and no other title contains it.
        search.setQuery("GAME 3")
        assertEquals(listOf(3), ids(search))

        val profiles = listOf("Ada", "Brick", "cora").map { name -> Profile().apply { userName = name } }
        val friends = FriendsSearchQuery("")
        assertEquals(3, friends.filter(profiles).size)
        // "R" matches Brick and cora, whatever the case.
        friends.update("R")
        assertEquals(listOf("Brick", "cora"), friends.filter(profiles).map { it.name })
        // setText replaces the query, so only "ada" applies now.
        friends.setText("ada")
        assertEquals(listOf("Ada"), friends.filter(profiles).map { it.name })

        val achievements = listOf(achievement("a", name = "First Light"), achievement("b", name = "Night Watch"))
        val query = SearchQuery("")
        query.setText("light")
        assertEquals(listOf("a"), query.apply(achievements).map { it.key })
        // RatioProvider keeps both achievements.
        assertEquals(2, RatioProvider().apply(achievements).size)
    }
}
