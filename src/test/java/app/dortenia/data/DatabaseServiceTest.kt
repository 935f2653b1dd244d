/*
 * Tests DatabaseService against the Firebase database under Robolectric. Before each test it
 * deletes the profiles and gamesByDifficulty nodes, so earlier saves cannot leak into later tests.
 * The stats helper varies only the profile id and the total achievements. The tests cover reading
 * stats back, the order of profiles, where saved games are stored, and reads failing without a
 * network.
 */
package app.dortenia.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.game.gameEntry
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stats.PlayerStats

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseServiceTest {

    private val context = RuntimeEnvironment.getApplication()
    private val service = DatabaseService(context)

    @Before
    fun clearDatabase() {
        // Setting a Firebase node's value to null deletes the node.
        Firebase.database.getReference("profiles").setValue(null)
        Firebase.database.getReference("gamesByDifficulty").setValue(null)
    }

    private fun stats(id: String, total: Long) =
        PlayerStats(id, total, 67, 66.5, arrayListOf(440L, 570L), 1.25, 9000)

    @Test
    fun savedStatsAreReadBackAndProfilesComeOrderedByTotalAchievements() = runBlocking {
        // The totals are saved out of order (300, 20, 100), so the expected order a, c, b can only
        // come from sorting by total achievements, lowest first.
        service.saveStats(stats("b", 300))
        service.saveStats(stats("a", 20))
        service.saveStats(stats("c", 100))

        // getProfile returns a result wrapper whose data is expected to be null for an id never
        // saved.
        val profile = service.getProfile("b").data!!
        assertEquals(300L, profile.totalAchievements)
        assertEquals(67L, profile.averageCompletion)
        assertEquals(66.5, profile.averageCompletionDouble, 0.0)
        assertEquals(listOf(440L, 570L), profile.perfectGames)
        assertEquals(1.25, profile.aph, 0.0)
        assertEquals(9000L, profile.tts)
        assertNull(service.getProfile("nobody").data)

        val profiles = service.getProfiles().data!!
        assertEquals(listOf("a", "c", "b"), profiles.map { it.profileId })

        // A row stored without aph
        Firebase.database.getReference(Paths.userStats("c")).child("aph").setValue(null)
        // A missing aph reads back as 0.0, and the profile keeps its place in the order, which
        // depends on the total and not on aph.
        assertEquals(0.0, service.getProfile("c").data!!.aph, 0.0)
        assertEquals(listOf("a", "c", "b"), service.getProfiles().data!!.map { it.profileId })
    }

    @Test
    fun savedGameGoesUnderItsDifficultyEntryUnlessItIsNotSynced() {
        // The node is keyed by the app id as a string, and Firebase hands whole numbers back as
        // Long, hence 440L and 12L; difficultyKey is expected in the difficulty field.
        service.saveGame(gameEntry(440, "Lighthouse", unlocked = 2, total = 12).apply { difficultyKey = "hard" })
        // A total of -1 marks a game that has not been synced, so no node for 570 is expected.
        service.saveGame(gameEntry(570, total = -1))

        // readOnce returns null unless the listener fires before it returns, and the !! then fails
        // the test.
        val games = readOnce("gamesByDifficulty")!!
        assertEquals(listOf("440"), games.children.map { it.key })
        val game = games.child("440")
        assertEquals(440L, game.child("id").value)
        assertEquals("Lighthouse", game.child("name").value)
        assertEquals(12L, game.child("ach_count").value)
        assertEquals("hard", game.child("difficulty").value)
    }

    @Test
    fun withoutNetworkReadsFail() = runBlocking {
        service.saveStats(stats("a", 20))
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With the active network cleared, both reads are expected to return errors even though
        // stats for "a" were saved.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        assertTrue(service.getProfile("a").isError)
        assertTrue(service.getProfiles().isError)
    }
}
