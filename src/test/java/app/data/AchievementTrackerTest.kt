/*
 * Exercises AchievementTracker over a PrefsAchievementRepository whose steamId is set. The tests
 * use game 440 and three achievements: one unlocked, one locked, and one locked with a progress
 * maximum of 100. The tests read back tracked keys through getUnlockedIds and tracked games
 * through the storage's trackedGames.
 */
package app.data

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.game.achievement
import app.storage.PrefsAchievementRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AchievementTrackerTest {

    private val storage = PrefsAchievementRepository(RuntimeEnvironment.getApplication()).apply { steamId = "me" }
    private val tracker = AchievementTracker(storage)

    private val achievements = listOf(
        achievement("UNLOCKED", unlocked = true),
        achievement("LOCKED"),
        achievement("WITH_PROGRESS", progressMax = 100),
    )

    @Test
    fun trackAllTracksTheLockedAchievementsNotTrackedYet() {
        // With withProgress true only WITH_PROGRESS is tracked, so the count is 1, and tracking it
        // adds 440 to the tracked games.
        assertEquals(1, tracker.trackAll(achievements, 440, withProgress = true))
        assertEquals(setOf("WITH_PROGRESS"), tracker.getUnlockedIds(440))
        assertEquals(setOf(440), storage.trackedGames)

        // With withProgress false LOCKED is added, but the count is still 1 because WITH_PROGRESS
        // was tracked already; a third call finds nothing new and returns 0.
        assertEquals(1, tracker.trackAll(achievements, 440, withProgress = false))
        assertEquals(setOf("LOCKED", "WITH_PROGRESS"), tracker.getUnlockedIds(440))
        assertEquals(0, tracker.trackAll(achievements, 440, withProgress = false))
    }

    @Test
    fun checkClearedUntracksTheTrackedAchievementsNowUnlocked() {
        tracker.track("UNLOCKED", 440)
        tracker.track("LOCKED", 440)

        // A null list clears nothing; with the list, UNLOCKED is returned and untracked, while
        // LOCKED stays tracked and keeps 440 among the tracked games.
        assertEquals(emptySet<String>(), tracker.checkCleared(null, 440))
        assertEquals(setOf("UNLOCKED"), tracker.checkCleared(achievements, 440))
        assertEquals(setOf("LOCKED"), tracker.getUnlockedIds(440))
        assertEquals(setOf(440), storage.trackedGames)

        val allUnlocked = listOf(achievement("LOCKED", unlocked = true))
        // Once the last tracked achievement is unlocked, 440 leaves the tracked games.
        assertEquals(setOf("LOCKED"), tracker.checkCleared(allUnlocked, 440))
        assertEquals(emptySet<Int>(), storage.trackedGames)
    }
}
