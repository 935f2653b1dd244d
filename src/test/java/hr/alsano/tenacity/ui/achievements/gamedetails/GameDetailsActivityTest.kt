/*
 * Runs the game details screen against a local Steam server for one owned game. It checks the
 * progress, achievement, tracked and info tabs, along with sorting, tracking, refresh, search, the
 * cleared-achievement snackbar and hiding. Each test first signs the player in through the
 * Koin-provided API and user manager, then opens the screen and waits until the unlocked tab stops
 * loading. Helpers read the visible texts out of views and RecyclerView rows. The server starts
 * before each test and is stopped after the app, and screens the app starts are launched from the
 * intent it recorded.
 */
package hr.alsano.tenacity.ui.achievements.gamedetails

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import achievement.AchievementSort
import achievement.DateFormats
import app.achievements.gamedetails.GameDetailsViewModel
import app.achievements.gamedetails.GameInfoFragment
import app.achievements.gamedetails.GameProgressFragment
import app.binding.RecyclerListBinding
import app.data.AchievementTracker
import app.data.SettingsRepository
import app.data.UserManager
import app.dortenia.data.readOnce
import app.game.GameEntry
import app.game2.GameRepository
import app.parser.SteamApiWrapper
import app.settings.AppSettings
import details.GameLockedFragment
import details.GameTrackedFragment
import details.GameUnlockedFragment
import hr.alsano.tenacity.AppDriver
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.achievements.cleared.ClearedAchsActivity
import hr.alsano.tenacity.ui.achievements.search.SearchAchsActivity
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import steam.stub.SteamStubServer
import java.time.Duration
import java.util.Date

/**
 * The game details screens for Ada's games in the Steam stand-in (stubs/steam/stub/steam-data.json):
 * Lantern Keep has First Light, Keeper and Night Watch unlocked, Eye of the Storm and the hidden
 * Behind the Wall locked.
 */
@RunWith(RobolectricTestRunner::class)
class GameDetailsActivityTest {

    /**
     * Steam id of the profile every test signs in as; it is also written onto the game entry.
     */
    private val ada = "76561198200000001"
    /**
     * App id of the game every test opens.
     */
    private val lanternKeep = 440100
    private lateinit var stub: SteamStubServer

    @Before
    fun startStub() {
        stub = SteamStubServer.start(0).pointAppHere()
    }

    @After
    fun stop() {
        AppDriver.stopApp()
        stub.stop()
    }

    /**
     * Resolves a dependency from Koin's global container, the one the running app uses.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get(T::class)

    /** Signs Ada in and gives her game as the synced game list holds it. */
    private fun signInWithGame(appId: Int): GameEntry = runBlocking {
        val api = get<SteamApiWrapper>()
        get<UserManager>().signIn(api.getProfileDetails(ada).data!!)
        // first throws if the player does not own appId; userId is set on the returned entry
        // before the screen receives it.
        api.getOwnedGames(ada).data!!.first { it.appId == appId }.apply { userId = ada }
    }

    private fun open(game: GameEntry): GameDetailsActivity {
        val activity = AppDriver.launch(GameDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), game)) as GameDetailsActivity
        // The screen counts as ready once the unlocked tab's progress bar is no longer visible;
        // getBinding!! fails if that tab's view was not inflated through data binding.
        waitUntil { DataBindingUtil.getBinding<RecyclerListBinding>(activity.tab<GameUnlockedFragment>().requireView())!!
            .progressBar.root.visibility != View.VISIBLE }
        return activity
    }

    /** Starts the activity that the app asked for, as Android would. */
    private inline fun <reified A : Activity> next(): A {
        val intent = AppDriver.nextStarted()
        // This fails with a clear class-name mismatch instead of launching the wrong screen.
        assertEquals(A::class.java.name, intent.component!!.className)
        return AppDriver.launch(intent) as A
    }

    /** Runs the main looper (and lets the IO threads work) until the condition holds, for at most 10 s; then 100 ms more. */
    private fun waitUntil(condition: () -> Boolean) {
        // check turns a false from waitFor into an IllegalStateException; the trailing idle then
        // runs main-looper tasks due within the next 100 ms.
        check(AppDriver.waitFor { condition() }) { "timed out" }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun View.texts(): List<String> = when {
        // A view that is not VISIBLE drops its whole subtree, including visible children.
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        // The walk is depth-first in child order, so texts come out in the hierarchy's order.
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * single() requires exactly one fragment of type F in the activity's fragment manager and
     * throws otherwise.
     */
    private inline fun <reified F : Fragment> GameDetailsActivity.tab(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    private fun Fragment.recycler(): RecyclerView = requireView().findViewById(R.id.recycler)

    private fun Activity.recycler(): RecyclerView = findViewById(R.id.recycler)

    /** The rows of an achievement list: the count header, then each achievement's texts. */
    private fun RecyclerView.rowTexts(): List<List<String>> = (0 until childCount).map { getChildAt(it).texts() }

    /** The names of the listed achievements. */
    private fun RecyclerView.names(): List<String> = rowTexts().drop(1).map { it.first() }

    /**
     * Through names, drop(1) skips the count header and first() takes each row's name, throwing on
     * a row with no visible text.
     */
    private fun Fragment.rows() = recycler().names()

    /**
     * Joins all visible texts of the tab with commas, for matching a whole-tab message.
     */
    private fun Fragment.message(): String = requireView().texts().joinToString()

    /**
     * Finds the one row whose first text is name; single throws if none or several match.
     */
    private fun RecyclerView.clickTrackIconOf(name: String) {
        (0 until childCount).map { getChildAt(it) }.single { it.texts().firstOrNull() == name }
            .findViewById<ImageView>(R.id.track_icon).performClick()
        // A condition that is true at once makes waitUntil just run the main looper for the extra
        // 100 ms, letting the click's effects land.
        waitUntil { true }
    }

    @Test
    fun progressTabShowsTheGamesNumbersAndSavesThem() {
        val activity = open(signInWithGame(lanternKeep))

        val texts = activity.tab<GameProgressFragment>().requireView().texts()
        // 213 is 71 points × 3 unlocked achievements, and 21.0 hours is the game's 1260 minutes
        // divided by 60.
        assertTrue(texts.containsAll(listOf("21.0 hours played", "3 of 5 achievements unlocked (60%)", "213", "71 points × 3", "Hard")))
        val saved = runBlocking { get<GameRepository>().loadCurrentUserGames() }.single()
        // Opening the screen must have stored these three numbers on the current user's only saved
        // game.
        assertEquals(listOf(3L, 5L, 213L), listOf(saved.startProgress, saved.endProgress, saved.lastUnlock))
        // The difficulty is also written to the database under the game's app id.
        assertEquals("HARD", readOnce("gamesByDifficulty/$lanternKeep/difficulty")?.value)
    }

    @Test
    fun achievementTabsListTheirAchievementsInEachSort() {
        val activity = open(signInWithGame(lanternKeep))
        // Nothing is tracked yet, so the tracked list holds only its header.
        assertEquals(listOf(listOf("0 achievements")), activity.tab<GameTrackedFragment>().recycler().rowTexts())
        val locked = activity.tab<GameLockedFragment>().recycler().rowTexts()
        assertEquals("2 achievements", locked[0].single())
        // The hidden locked achievement shows a placeholder description instead of its own.
        assertTrue(locked.contains(listOf("Behind the Wall", "Hidden achievement", "25000 points · 0.1% of players")))
        val unlocked = activity.tab<GameUnlockedFragment>().recycler().rowTexts()
        // Date takes milliseconds, so the seconds value is multiplied by 1000, and the app's
        // formatter builds the expected text rather than a fixed string.
        val keeperUnlocked = "Unlocked on " + DateFormats.getFormatter().format(Date(1421452800L * 1000))
        assertTrue(unlocked.contains(listOf("Keeper", "Finish the first chapter.", keeperUnlocked, "18 points · 54.7% of players")))

        val sorts = activity.findViewById<Spinner>(R.id.sort_spinner)
        val expected = mapOf(
            AchievementSort.RAREST_FIRST to (listOf("Night Watch", "Keeper", "First Light") to listOf("Behind the Wall", "Eye of the Storm")),
            AchievementSort.EASIEST_FIRST to (listOf("First Light", "Keeper", "Night Watch") to listOf("Eye of the Storm", "Behind the Wall")),
            AchievementSort.BY_NAME to (listOf("First Light", "Keeper", "Night Watch") to listOf("Behind the Wall", "Eye of the Storm")),
            AchievementSort.UNLOCK_DATE to (listOf("Night Watch", "Keeper", "First Light") to listOf("Eye of the Storm", "Behind the Wall")),
        )
        // mapOf keeps insertion order, so the sorts are applied in the listed order, each starting
        // from the state the previous one left.
        for ((sort, names) in expected) {
            // This assumes the spinner's entries follow AchievementSort's declaration order.
            sorts.setSelection(sort.ordinal)
            // Waits until the choice is saved in the settings before reading the re-sorted rows.
            waitUntil { get<AppSettings>().achSort == sort }
            // The sort's name is the failure message, so a failure names the sort that gave the
            // wrong pair of lists.
            assertEquals(sort.name, names, activity.tab<GameUnlockedFragment>().rows() to activity.tab<GameLockedFragment>().rows())
        }
    }

    @Test
    fun trackingOneAndTrackingAll() {
        val activity = open(signInWithGame(lanternKeep))
        // Tracking from the locked tab must show up in the tracked tab, the tracker and the
        // repository's tracked games.
        activity.tab<GameLockedFragment>().recycler().clickTrackIconOf("Eye of the Storm")
        assertEquals(listOf("Eye of the Storm"), activity.tab<GameTrackedFragment>().rows())
        assertTrue(get<AchievementTracker>().isTracked("ACH_STORM", lanternKeep))
        assertTrue(lanternKeep in get<app.storage.AchievementRepository>().trackedGames)

        shadowOf(activity).clickMenuItem(R.id.action_track_all)
        waitUntil { true }
        // Two locked achievements with one already tracked leave one new, hence the count in the
        // toast.
        assertEquals("Tracking 1 more achievement", ShadowToast.getTextOfLatestToast())
        assertEquals(setOf("Eye of the Storm", "Behind the Wall"), activity.tab<GameTrackedFragment>().rows().toSet())

        // Untracking from the tracked tab removes only that achievement.
        activity.tab<GameTrackedFragment>().recycler().clickTrackIconOf("Behind the Wall")
        assertEquals(listOf("Eye of the Storm"), activity.tab<GameTrackedFragment>().rows())

        // A later refresh tracks nothing by itself.
        shadowOf(activity).clickMenuItem(R.id.refresh)
        // The toast text marks the refresh as finished before the tracked rows are read again.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Achievements refreshed" }
        assertEquals(listOf("Eye of the Storm"), activity.tab<GameTrackedFragment>().rows())
    }

    @Test
    fun aFailedRefreshCanBeTriedAgain() {
        // The community pages can't be read, so every load of the achievements fails.
        System.setProperty(SteamStubServer.COMMUNITY_URL_PROPERTY, stub.url() + "gone/")
        val activity = open(signInWithGame(lanternKeep))
        shadowOf(activity).clickMenuItem(R.id.refresh)
        // The failed refresh has ended once the view model's scope has no child jobs left.
        waitUntil { activity.getViewModel<GameDetailsViewModel>().viewModelScope.coroutineContext.job.children.none() }

        // With the toasts cleared, the assertion can only see a toast raised by the second
        // refresh, which shows a new refresh could start.
        ShadowToast.reset()
        shadowOf(activity).clickMenuItem(R.id.refresh)
        assertEquals("Refreshing achievements…", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun searchFiltersTheAchievementsByName() {
        val details = open(signInWithGame(lanternKeep))
        shadowOf(details).clickMenuItem(R.id.action_search)
        val search = next<SearchAchsActivity>()
        val searchView = search.findViewById<SearchView>(R.id.search_view)
        waitUntil { search.recycler().childCount > 0 }

        // Upper-case LIGHT still matches, so the filter ignores case; with submit false, filtering
        // follows the typed text alone.
        searchView.setQuery("LIGHT", false)
        waitUntil { true }
        assertEquals(listOf("First Light"), search.recycler().names())

        searchView.setQuery("dragon", false)
        waitUntil { true }
        // With no match the screen shows a message quoting the query.
        assertTrue(search.findViewById<View>(android.R.id.content).texts().contains("No achievements found for \"dragon\""))
    }

    @Test
    fun infoTabShowsTheStoreDetailsOrAMessageWithoutThem() {
        val lantern = open(signInWithGame(lanternKeep)).tab<GameInfoFragment>()
        // Waits until the store details have loaded into the info tab.
        waitUntil { lantern.requireView().texts().contains("84") }
        val texts = lantern.requireView().texts()
        assertTrue(texts.containsAll(listOf("14 Mar, 2019", "Action, Adventure, Indie", "Keep the lanterns of an old keep burning through seven nights.")))

        // A game the store no longer knows (and that has no achievements).
        val gone = GameEntry().apply { appId = 449999; title = "Gone"; userId = ada }
        val activity = open(gone)
        val info = activity.tab<GameInfoFragment>()
        waitUntil { info.requireView().texts().contains("Something went wrong. Try again.") }
        // Instead of a list, the locked tab shows a message when the game has no achievements.
        assertEquals("This game has no achievements", activity.tab<GameLockedFragment>().message())
    }

    @Test
    fun trackedAchievementsUnlockedSinceAreCleared() {
        val game = signInWithGame(lanternKeep)
        // The achievement is tracked before the screen opens and then unlocked on the server, so
        // the screen finds a tracked achievement that is now unlocked.
        get<AchievementTracker>().track("ACH_STORM", lanternKeep)
        stub.unlockAchievement(ada, lanternKeep, "ACH_STORM", 1600000000)

        val details = open(game)
        val snackbar = details.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        assertEquals("1 achievement cleared for 158 points", snackbar.text.toString())
        // After reporting, the tracker keeps no unlocked ids for the game.
        assertTrue(get<AchievementTracker>().getUnlockedIds(lanternKeep).isEmpty())

        details.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        val cleared = next<ClearedAchsActivity>()
        // The two children are the count header and the one cleared achievement.
        waitUntil { cleared.recycler().childCount == 2 }
        assertEquals(listOf("Eye of the Storm"), cleared.recycler().names())
    }

    @Test
    fun hidingTheGameHidesItFromHomeAndClosesTheScreen() {
        val game = signInWithGame(lanternKeep)
        val activity = open(game)
        shadowOf(activity).clickMenuItem(R.id.action_hide_game)

        // Hiding finishes the screen, and the saved filter then drops the game from a list holding
        // only it.
        assertTrue(activity.isFinishing)
        assertEquals(emptyList<GameEntry>(), get<SettingsRepository>().getFilter().apply(listOf(game)))
    }
}
