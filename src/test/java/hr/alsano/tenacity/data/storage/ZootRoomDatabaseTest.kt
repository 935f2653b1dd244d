/*
 * Runs the app's core Koin modules against a plain Application and checks the Room storage behind
 * UserManager, GameRepository and ProfileRepository. Each test instance starts its own Koin in its
 * field initialiser. tearDown closes the database and stops Koin, so the next instance can start
 * again. The migration tests write an old-schema database file before the DAO is first used, then
 * check that games and profiles still read and write through the current schema.
 */
package hr.alsano.tenacity.data.storage

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.data.UserManager
import app.game.gameEntry
import app.game2.GameRepository
import app.profile.Profile
import app.profile.ProfileRepository
import di.AppModules
import hr.alsano.tenacity.AppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Replaces the manifest's Application with a plain one, so the app's own startup does not start
 * Koin before the field below does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZootRoomDatabaseTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Runs once per test, because JUnit creates a new instance for each test method; a second
     * startKoin without stopKoin would fail.
     */
    private val koin = startKoin {
        androidContext(context)
        modules(AppModules.coreModules())
    }.koin

    @After
    fun tearDown() {
        koin.get<ZootRoomDatabase>().close()
        stopKoin()
    }

    private fun profile(id: String, name: String) = Profile().apply {
        steamId = id
        userName = name
        avatarUrl = "https://avatars.example/$id.jpg"
    }

    @Test
    fun signedInUsersProfileAndGamesGoThroughRoom() = runBlocking {
        val userManager = koin.get<UserManager>()
        val games = koin.get<GameRepository>()
        userManager.signIn(profile("42", "Ada"))
        val observed = games.observeCurrentUserGames()
        // An empty observer keeps the LiveData active; without it Room would not run the query
        // that fills it.
        observed.observeForever { }

        games.saveGame(gameEntry(440, "Lighthouse", unlocked = 2, total = 12, score = 70, playtime = 95, userId = "42")
            .apply { sessionTime = 15; logoUrl = "logo.jpg"; difficultyKey = "hard" })
        // Same app ID and user as the first save, so this replaces that row: the saved entry has 3
        // of 12 achievements, not 2.
        games.saveGame(gameEntry(440, "Lighthouse", unlocked = 3, total = 12, userId = "42"))
        // Belongs to user 7, so it must not appear among the signed-in user 42's games.
        games.saveGame(gameEntry(570, userId = "7"))

        assertTrue(userManager.isSignedIn)
        assertEquals("Ada", userManager.fetchProfile()!!.name)
        val saved = games.loadCurrentUserGames().single()
        assertEquals(listOf(440, "42", "Lighthouse", 3L, 12L), listOf(saved.appId, saved.userId, saved.title, saved.startProgress, saved.endProgress))
        // Waits for a non-empty value, because the observed LiveData may first deliver an empty
        // list before the saves reach it.
        assertEquals(1, awaitValue { observed.value?.takeIf { it.isNotEmpty() } }.size)
    }

    @Test
    fun version1DatabaseIsMigrated() = runBlocking {
        // This version 1 table has no lastUnlock or difficulty columns, so the migration must add
        // them; the row must come out with -1 and null.
        createDatabase(1, "CREATE TABLE Game (id INTEGER NOT NULL, userId TEXT NOT NULL, name TEXT, totalPlaytimeMins INTEGER NOT NULL, recentPlaytimeMins INTEGER NOT NULL, logoUrl TEXT, completedAchievementCount INTEGER NOT NULL, totalAchievementCount INTEGER NOT NULL, PRIMARY KEY(id, userId))")

        val game = koin.get<ZootRoomDatabase>().getGameDao().getGamesByUserId("42").single()
        assertEquals(-1L, game.lastUnlock)
        assertNull(game.difficultyKey)
        assertProfilesWork()
    }

    @Test
    fun version2DatabaseIsMigrated() = runBlocking {
        // Version 2 already has difficulty and tenacityScore, with -1 as the default for the score
        // column.
        createDatabase(2, "CREATE TABLE Game (id INTEGER NOT NULL, userId TEXT NOT NULL, name TEXT, totalPlaytimeMins INTEGER NOT NULL, recentPlaytimeMins INTEGER NOT NULL, logoUrl TEXT, completedAchievementCount INTEGER NOT NULL, totalAchievementCount INTEGER NOT NULL, difficulty TEXT, tenacityScore INTEGER NOT NULL DEFAULT -1, PRIMARY KEY(id, userId))")

        assertEquals("Lighthouse", koin.get<ZootRoomDatabase>().getGameDao().getGamesByUserId("42").single().title)
        assertProfilesWork()
    }

    /** Writes an old database with one game of user 42, as an older app version left it. */
    private fun createDatabase(version: Int, createGameTable: String) {
        // The file must sit at the app's database path before Room opens it, so that Room reads
        // its version and migrates instead of creating a fresh file.
        val file = context.getDatabasePath(AppModules.DATABASE_NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(createGameTable)
            // Leaves logoUrl, and in version 2 difficulty and tenacityScore, to their null or
            // default values.
            db.execSQL(
                "INSERT INTO Game (id, userId, name, totalPlaytimeMins, recentPlaytimeMins, completedAchievementCount, totalAchievementCount) VALUES (?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any>(440, "42", "Lighthouse", 95, 15, 2, 12),
            )
            // Sets SQLite's user_version, which Room reads as the schema version it migrates from.
            db.version = version
        }
    }

    private suspend fun assertProfilesWork() {
        val profiles = koin.get<ProfileRepository>()
        // Both inserts use steam ID 42, so the second replaces the first and only "Ada Renamed"
        // remains; this also checks that the migrated file has a working profile table.
        profiles.insertProfile(profile("42", "Ada"))
        profiles.insertProfile(profile("42", "Ada Renamed"))
        assertEquals(listOf("Ada Renamed"), profiles.getAllProfiles().map { it.name })
        assertEquals("Ada Renamed", profiles.getProfileBySteamId("42")!!.name)
    }

    /** Room fills LiveData on its query thread and posts to the main looper. */
    private fun <T> awaitValue(value: () -> T?): T {
        var found: T? = null
        // Remembers the last non-null result while waitFor polls, so found is set whenever waitFor
        // reports success.
        if (!AppDriver.waitFor { value().also { found = it } != null }) throw AssertionError("no value")
        return found!!
    }
}
