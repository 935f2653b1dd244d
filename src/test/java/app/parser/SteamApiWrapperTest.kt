/*
 * Runs SteamApiWrapper against a local Steam stub, which is started before each test and stopped
 * after it. The tests cover vanity-name lookup, profiles, friends, batched profile reads, owned
 * games, store details, achievements and comparisons, and they run AchievementParser on a
 * community page. Every call returns a wrapped result. The tests tell failures reported through
 * isError apart from those that come back as data that is empty, negative or null.
 */
package app.parser

import app.settings.AppSettings
import app.settings.Language
import app.steam.api.SteamServices
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import steam.stub.SteamStubServer
import java.lang.reflect.Proxy

/** SteamApiWrapper against the Steam stand-in (players and games of stubs/steam/stub/steam-data.json). */
class SteamApiWrapperTest {

    private val ada = "76561198200000001"
    private val brick = "76561198200000002"
    private val cora = "76561198200000003" // private profile
    /**
     * The stub has no player with this id, so it drives the missing-profile paths.
     */
    private val unknown = "76561198299999999"
    /**
     * Assigned in startStub before each test.
     */
    private lateinit var stub: SteamStubServer

    @Before
    fun startStub() {
        stub = SteamStubServer.start(0).pointAppHere()
    }

    @After
    fun stopStub() = stub.stop()

    /**
     * A reflection proxy answers every AppSettings call with the given language, so the wrapper
     * sees only a language setting.
     */
    private fun wrapper(language: Language = Language.ENGLISH) = SteamApiWrapper(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppSettings::class.java)) { _, _, _ -> language }
                as AppSettings
    )

    @Test
    fun resolvesVanityNamesAndReadsProfiles() = runBlocking {
        val api = wrapper()
        assertEquals(ada, api.getSteamId("ada_tenacious").data!!.steamId)
        // An unresolved vanity name still gives data, with isSuccess false, rather than an error.
        assertFalse(api.getSteamId("nobody_here").data!!.isSuccess)

        val profile = api.getProfileDetails(ada).data!!
        assertEquals("Ada", profile.userName)
        assertEquals("ada_tenacious", profile.profileId)
        assertTrue(profile.isPublic())
        assertFalse(api.getProfileDetails(cora).data!!.isPublic())
        // An unknown id gives a profile whose exists() is false, not an error.
        assertFalse(api.getProfileDetails(unknown).data!!.exists())
    }

    @Test
    fun friendsAreRefusedForPrivateAndUnknownProfiles() = runBlocking {
        val api = wrapper()
        assertEquals(listOf("Brick", "Cora"), api.getFriends(ada).data!!.map { it.userName })
        // For private and unknown profiles, friends come back as errors rather than as empty
        // lists.
        assertTrue(api.getFriends(cora).isError)
        assertTrue(api.getFriends(unknown).isError)
    }

    @Test
    fun profilesGoOutInBatchesOfAHundred() = runBlocking {
        // The stand-in refuses more than 100 ids in one call, as Steam does.
        val ids = List(247) { "7656119830000%04d".format(it) } + listOf(ada, brick, cora)
        assertEquals(listOf("Ada", "Brick", "Cora"), wrapper().getProfilesInBatches(ids).data!!.map { it.userName })
    }

    @Test
    fun ownedAndRecentGamesMergeOnce() = runBlocking {
        val api = wrapper()
        // Sorted by appId, because the order of the merged list is not what is checked.
        val games = api.getOwnedGames(ada).data!!.sortedBy { it.appId }
        // Four distinct titles: after merging, each game appears only once.
        assertEquals(listOf("Lantern Keep", "Orbit Courier", "Quiet Meadow", "Iron Tide"), games.map { it.title })
        assertEquals(1260L, games[0].playtime)
        assertEquals(95L, games[0].sessionTime)
        // A private or unknown profile's library comes back empty: {"response":{}}
        assertTrue(api.getOwnedGames(cora).data!!.isEmpty())
        assertTrue(api.getOwnedGames(unknown).data!!.isEmpty())
    }

    @Test
    fun storeDetailsInTheSettingsLanguage() = runBlocking {
        // With German settings, the genres and the release date come back in German.
        val api = wrapper(Language.GERMAN)
        val details = api.getGameDetails(440100).data!!
        assertEquals("Action, Abenteuer, Indie", details.genresText)
        assertEquals(84, details.metascore)
        assertEquals("14. März 2019", details.releaseDate)
        assertEquals(2, details.screenshots.size)
        // A game without a metascore gets -1; an appId the store does not know gives an error.
        assertEquals(-1, api.getGameDetails(440200).data!!.metascore)
        assertTrue(api.getGameDetails(999999).isError)
    }

    @Test
    fun schemaPlayerAchievementsAndPercentagesMapIntoAchievements() = runBlocking {
        val api = wrapper()
        val sync = api.getAchievementsForSync(ada, 440100).data!!
        assertEquals("Lantern Keep", sync.gameName)
        val byKey = sync.achievements.associateBy { it.key }
        // The keys keep the order of the schema.
        assertEquals(listOf("ACH_FIRST_LIGHT", "ACH_KEEPER", "ACH_NIGHT_WATCH", "ACH_STORM", "ACH_SECRET_ROOM"),
            sync.achievements.map { it.key })
        with(byKey.getValue("ACH_NIGHT_WATCH")) {
            assertTrue(isUnlocked)
            assertEquals(1431561600L, unlockTime)
            // A delta of 0.0 demands the exact percentage.
            assertEquals(23.9, rarity, 0.0)
            assertEquals("Night Watch", displayName)
        }
        with(byKey.getValue("ACH_SECRET_ROOM")) {
            assertFalse(isUnlocked)
            assertTrue(isSecret)
            assertEquals("", description) // Steam leaves hidden descriptions out of the schema
        }
        // A game without achievements still gives its name, with an empty list.
        val noAchievements = api.getAchievementsForSync(ada, 440300).data!!
        assertTrue(noAchievements.achievements.isEmpty())
        assertEquals("Quiet Meadow", noAchievements.gameName)
        // A private or unknown player gives an error here, unlike getAchievementsForUser.
        assertTrue(api.getAchievementsForSync(cora, 440100).isError)
        assertTrue(api.getAchievementsForSync(unknown, 440100).isError)
    }

    @Test
    fun parserReadsTheCommunityPage() = runBlocking {
        // Calls the community scraping service directly, outside the wrapper, with the appId as a
        // string and English as the language.
        val page = SteamServices(false).communityScrapService.getAchievements(ada, "440200", "en")
        val scraped = AchievementParser.parseAchievements(page)
        // Locked hidden achievements are not listed; progress "1,234 / 5,000" parses to 1234 of 5000.
        assertEquals(setOf("special delivery", "frequent flyer", "long haul"), scraped.keys)
        // Keys are lower-case names. A progress pair fills globalPercent and friendCount, so 1,234
        // / 5,000 gives 1234 and 5000; with no progress shown, friendCount is 0.
        assertEquals(0, scraped.getValue("special delivery").friendCount)
        assertEquals(37, scraped.getValue("frequent flyer").globalPercent)
        assertEquals(100, scraped.getValue("frequent flyer").friendCount)
        assertEquals(1234, scraped.getValue("long haul").globalPercent)
        assertEquals(5000, scraped.getValue("long haul").friendCount)
    }

    @Test
    fun scrapedInfoIsAppliedByTranslatedName() = runBlocking {
        // The second player views their own achievements in German, so scraped entries are matched
        // by their translated names.
        val achievements = wrapper(Language.GERMAN).getAchievementsForUser(brick, brick, 440100).data!!
        val secret = achievements.single { it.key == "ACH_SECRET_ROOM" }
        assertEquals("Hinter der Wand", secret.displayName)
        // Only a secret achievement takes the page's description.
        assertEquals("Finde den Raum hinter der Bibliothek.", secret.description)
        val progress = wrapper().getAchievementsForUser(ada, ada, 440200).data!!
        // The scraped maximum of 100 lands in friendCount, and the achievement is marked isShared.
        assertEquals(100, progress.single { it.key == "ACH_PARCELS_100" }.friendCount)
        assertTrue(progress.single { it.key == "ACH_PARCELS_100" }.isShared)
        // An unknown player's achievements fail to load: an empty list, not an error.
        assertTrue(wrapper().getAchievementsForUser(unknown, unknown, 440100).data!!.isEmpty())
    }

    @Test
    fun comparisonPairsBothPlayersAchievements() = runBlocking {
        val api = wrapper()
        val comparison = api.getAchievementComparison(ada, brick, 440100).data!!
        // Of the five achievements the first player unlocked 3 and the second 5; there is one row
        // for each achievement.
        assertEquals(3, comparison.first.unlocked)
        assertEquals(5, comparison.second.unlocked)
        assertEquals(5, comparison.rows.size)
        // When one player is unknown, the comparison's data is null rather than an error.
        assertNull(api.getAchievementComparison(ada, unknown, 440100).data)
    }
}
