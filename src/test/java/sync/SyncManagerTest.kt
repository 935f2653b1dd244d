package sync

import android.app.Application
import app.data.AchievementTracker
import app.data.UserManager
import app.dortenia.data.DatabaseService
import app.game2.GameRepository
import app.parser.SteamApiWrapper
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import di.AppModules
import hr.alsano.tenacity.data.storage.ZootRoomDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import steam.stub.SteamStubServer

/**
 * SyncManager against the Steam stand-in (Ada's games in stubs/steam/stub/steam-data.json: Lantern Keep
 * 440100 3/5, Orbit Courier 440200 1/4, Quiet Meadow 440300 without achievements, Iron Tide 440400 3/3).
 * One test: SyncManager is an object whose injected services live as long as the JVM's sandbox, so
 * a second Koin in the same class would leave it on the first one's closed database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncManagerTest {

    private val ada = "76561198200000001"
    private val stub = SteamStubServer.start(0).pointAppHere()
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(AppModules.coreModules())
    }.koin

    @After
    fun tearDown() {
        koin.get<ZootRoomDatabase>().close()
        stopKoin()
        stub.stop()
    }

    @Test
    fun syncSavesChangedGamesRetriesFailedOnesAndSendsTheStats() = runBlocking {
        Firebase.database.getReference("profiles").setValue(null)
        koin.get<UserManager>().signIn(koin.get<SteamApiWrapper>().getProfileDetails(ada).data!!)
        val games = koin.get<GameRepository>()
        val tracker = koin.get<AchievementTracker>()
        val syncing = ArrayList<Set<Int>>()
        SyncManager.syncingGameIds.observeForever { syncing.add(HashSet(it)) }
        suspend fun saved() = games.loadCurrentUserGames().associate { it.appId to (it.startProgress to it.endProgress) }

        // First sync: every game is saved; the failing one with -1 counts so that the next sync retries it.
        stub.setFailing(440100, true)
        SyncManager.sync(ada)
        assertEquals(setOf(440100, 440200, 440300, 440400), syncing.first())
        assertEquals(emptySet<Int>(), syncing.last())
        assertEquals(mapOf(440100 to (-1L to -1L), 440200 to (1L to 4L), 440300 to (0L to 0L), 440400 to (3L to 3L)), saved())
        val stats = koin.get<DatabaseService>().getProfile(ada).data!!
        assertEquals(4L, stats.totalAchievements)
        assertEquals(listOf(440400L), stats.perfectGames)

        // Second sync: only the failed game and the game played since are fetched; an unlock in a game not
        // played since waits, and a tracked achievement now unlocked is no longer tracked.
        stub.setFailing(440100, false)
        tracker.track("ACH_STORM", 440100)
        tracker.track("ACH_SECRET_ROOM", 440100)
        stub.unlockAchievement(ada, 440100, "ACH_STORM", 1700000000)
        stub.unlockAchievement(ada, 440200, "ACH_PARCELS_100", 1700000000)
        stub.addPlaytime(ada, 440400, 30)
        syncing.clear()
        SyncManager.sync(ada)
        assertEquals(setOf(440100, 440400), syncing.first())
        assertEquals(mapOf(440100 to (4L to 5L), 440200 to (1L to 4L), 440300 to (0L to 0L), 440400 to (3L to 3L)), saved())
        assertEquals("HARD", games.loadCurrentUserGames().single { it.appId == 440100 }.difficultyKey)
        assertEquals(setOf("ACH_SECRET_ROOM"), tracker.getUnlockedIds(440100))
        assertEquals(8L, koin.get<DatabaseService>().getProfile(ada).data!!.totalAchievements)
    }
}
