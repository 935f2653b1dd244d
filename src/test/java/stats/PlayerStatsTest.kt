/*
 * Checks how PlayerStats.create folds a user's game entries into totals, averages and scores, and
 * that an empty list gives zeros.
 */
package stats

import app.game.gameEntry
import org.junit.Assert.assertEquals
import org.junit.Test

class PlayerStatsTest {

    @Test
    fun createSumsTheUsersGames() {
        val games = listOf(
            gameEntry(10, unlocked = 10, total = 10, score = 500, playtime = 120),
            gameEntry(20, unlocked = 1, total = 4, score = 40, playtime = 60),
            gameEntry(30, unlocked = 0, total = 5, playtime = 60),
            gameEntry(40, unlocked = 0, total = 0, playtime = 600),
            gameEntry(50, unlocked = -1, total = -1, score = -1, playtime = 30),
        )

        val stats = PlayerStats.create("me", games)

        assertEquals("me", stats.profileId)
        // 10 + 1 unlocks; the entry with -1 counts adds nothing.
        assertEquals(11L, stats.totalAchievements)
        // (100% + 25%) / 2: only the two games with at least one unlock enter the average, which
        // the next line rounds to 63.
        assertEquals(62.5, stats.averageCompletionDouble, 1e-9)
        assertEquals(63L, stats.averageCompletion)
        assertEquals(listOf(10L), stats.perfectGames)
        // 11 achievements in the 4 hours played of the games that have achievements
        assertEquals(2.75, stats.aph, 1e-9)
        assertEquals(540L, stats.tts)
        assertEquals(11L, stats.hoarderScore)
        assertEquals(1, stats.completionistScore)
        assertEquals(2.75, stats.speedrunnerScore, 1e-9)
    }

    @Test
    fun noGamesGiveZeros() {
        val stats = PlayerStats.create("me", emptyList())
        assertEquals(0.0, stats.averageCompletionDouble, 0.0)
        assertEquals(0.0, stats.aph, 0.0)
    }
}
