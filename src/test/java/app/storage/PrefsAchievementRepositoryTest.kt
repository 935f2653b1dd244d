/*
 * Checks that PrefsAchievementRepository keeps tracked games, hidden games and per-game
 * achievement keys apart for each steamId, and that switching steamId back restores them.
 */
package app.storage

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrefsAchievementRepositoryTest {

    private val repository = PrefsAchievementRepository(RuntimeEnvironment.getApplication())

    @Test
    fun trackedAndHiddenSetsAreKeptPerAccount() {
        // A new store has no account selected.
        assertNull(repository.steamId)
        repository.steamId = "first"
        repository.trackGame(440)
        repository.trackGame(570)
        repository.untrackGame(440)
        repository.hideGame(730)
        repository.hideGame(10)
        repository.unhideGame(10)
        repository.addAchievement("ACH_A", 570)
        repository.addAchievement("ACH_B", 570)
        repository.removeAchievement("ACH_A", 570)

        repository.steamId = "second"
        // After switching account every set is empty: another account's data is never seen.
        assertEquals(emptySet<Int>(), repository.trackedGames)
        assertEquals(emptySet<Int>(), repository.hiddenGames)
        assertEquals(emptySet<String>(), repository.getAchievements(570))

        repository.steamId = "first"
        // Switching back restores the first account: untracking 440 leaves 570, unhiding 10 leaves
        // 730, and removing ACH_A leaves ACH_B.
        assertEquals(setOf(570), repository.trackedGames)
        assertEquals(setOf(730), repository.hiddenGames)
        assertEquals(setOf("ACH_B"), repository.getAchievements(570))
        // A key that was never stored (ACH_UNKNOWN) is ignored while ACH_B is removed.
        repository.removeAchievements(setOf("ACH_B", "ACH_UNKNOWN"), 570)
        assertEquals(emptySet<String>(), repository.getAchievements(570))
    }
}
