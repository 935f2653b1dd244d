package hr.alsano.tenacity.ui.games

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.data.SettingsRepository
import app.data.UserManager
import app.game.GameEntry
import app.game2.GameRepository
import app.parser.SteamApiWrapper
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.PicassoProvider
import hr.alsano.tenacity.R
import hr.alsano.tenacity.data.storage.ZootRoomDatabase
import hr.alsano.tenacity.ui.achievements.gamedetails.GameDetailsActivity
import hr.alsano.tenacity.ui.home.HomeActivity
import hr.alsano.tenacity.ui.info.ProfilePrivacyHelpActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import steam.stub.SteamStubServer

/**
 * Home's games list, its tabs, filter dialog and sort, the search and the hidden games, signed in as a
 * stand-in player of stubs/steam/stub/steam-data.json whose games are in Room as a sync leaves them.
 */
@RunWith(RobolectricTestRunner::class)
class GamesJobTest {

    private val stub = SteamStubServer.start(0).pointAppHere()
    private val screens = ArrayList<ActivityController<out Activity>>()

    init {
        // Android creates the manifest's providers with the app; Picasso takes its context from its own.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        screens.reversed().forEach { it.pause().stop().destroy() }
        GlobalContext.get().get<ZootRoomDatabase>().close()
        stopKoin()
        stub.stop()
    }

    @Test
    fun homeListsThePlayersGamesByNameAndLongPressOpensDetails() {
        val home = signInAndOpenHome(ADA, adaGames)
        assertEquals(listOf("4 games", "Iron Tide", "Lantern Keep", "Orbit Courier", "Quiet Meadow"), listed(home))
        assertTrue(texts(home).containsAll(listOf("Hard", "21.0 hours played", "3/5")))

        row(home, "Lantern Keep").performLongClick()
        val details = nextStarted()
        assertEquals(GameDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(440100, (details.getSerializableExtra("EXTRA_GAME") as GameEntry).appId)
    }

    @Test
    fun trackedTabListsTheGamesTappedOnTheAllTab() {
        val home = signInAndOpenHome(ADA, adaGames)
        val tabs = home.findViewById<TabLayout>(R.id.tabs)

        tabs.getTabAt(1)!!.select()
        assertTrue(texts(home).contains("No games match the filter"))

        tabs.getTabAt(0)!!.select()
        row(home, "Orbit Courier").performClick()
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf("1 game", "Orbit Courier"), listed(home))
    }

    @Test
    fun filterDialogHidesGamesWithoutAchievementsAndCompletedOnes() {
        val home = signInAndOpenHome(ADA, adaGames)
        filter(home) { dialog ->
            dialog.findViewById<CheckBox>(R.id.show_no_achs)!!.performClick()
            dialog.findViewById<CheckBox>(R.id.show_completed)!!.performClick()
        }
        assertEquals(listOf("2 games", "Lantern Keep", "Orbit Courier"), listed(home))
    }

    @Test
    fun filterDialogHidesGamesNotStartedAndSortsByScore() {
        val home = signInAndOpenHome(BRICK, brickGames)
        assertEquals(listOf("3 games", "Iron Tide", "Lantern Keep", "Orbit Courier"), listed(home))
        filter(home) { dialog ->
            dialog.findViewById<CheckBox>(R.id.show_not_started)!!.performClick()
            dialog.findViewById<Spinner>(R.id.sort_spinner)!!.setSelection(1)
        }
        assertEquals(listOf("2 games", "Lantern Keep", "Iron Tide"), listed(home))
    }

    @Test
    fun searchFiltersTheGamesByNameAndSaysWhenNoneMatches() {
        val home = signInAndOpenHome(ADA, adaGames)
        home.findViewById<View>(R.id.search_button).performClick()
        val search = open(nextStarted())
        waitFor { listed(search).size == 5 }
        val box = search.findViewById<SearchView>(R.id.search_view)

        box.setQuery("orbit", false)
        assertEquals(listOf("1 game", "Orbit Courier"), listed(search))

        box.setQuery("zzz", false)
        assertTrue(texts(search).contains("No games found for \"zzz\""))

        box.setQuery("", false)
        row(search, "Quiet Meadow").performLongClick()
        assertEquals(GameDetailsActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun hiddenGamesAreManagedFromTheFilterDialogAndTappingOneShowsItAgain() {
        val settings = GlobalContext.get().get<SettingsRepository>()
        val home = signInAndOpenHome(ADA, adaGames)
        settings.hideGame(adaGames[0])
        settings.hideGame(adaGames[3])
        home.findViewById<View>(R.id.sort_filter_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("2 hidden games", dialog.findViewById<TextView>(R.id.hidden_games_label)!!.text.toString())
        dialog.findViewById<View>(R.id.manage_btn)!!.performClick()
        val hidden = open(nextStarted())
        waitFor { listed(hidden).size == 3 }
        assertEquals(listOf("2 games", "Iron Tide", "Lantern Keep"), listed(hidden))

        row(hidden, "Lantern Keep").performClick()
        assertEquals(listOf("1 game", "Iron Tide"), listed(hidden))
        waitFor { "Lantern Keep" in listed(home) }
        assertEquals(listOf("3 games", "Lantern Keep", "Orbit Courier", "Quiet Meadow"), listed(home))

        row(hidden, "Iron Tide").findViewById<View>(R.id.show_btn).performClick()
        assertTrue(texts(hidden).contains("No hidden games"))
    }

    @Test
    fun aPlayerWithoutGamesIsShownThePrivacyHelp() {
        val home = signInAndOpenHome(CORA, emptyList())
        waitFor { texts(home).containsAll(listOf("No games to show", "Instructions")) }
        home.findViewById<View>(R.id.instructions).performClick()
        assertEquals(ProfilePrivacyHelpActivity::class.java.name, nextStarted().component!!.className)
    }

    private fun signInAndOpenHome(steamId: String, games: List<GameEntry>): Activity {
        val koin = GlobalContext.get()
        runBlocking {
            koin.get<UserManager>().signIn(koin.get<SteamApiWrapper>().getProfileDetails(steamId).data!!)
            games.forEach { koin.get<GameRepository>().saveGame(it.apply { userId = steamId }) }
        }
        val home = open(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
        if (games.isNotEmpty()) waitFor { listed(home).size == games.size + 1 }
        return home
    }

    private fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(type, intent).setup()
        screens.add(controller)
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Opens the filter dialog, lets [change] click in it, and presses OK. */
    private fun filter(home: Activity, change: (AlertDialog) -> Unit) {
        home.findViewById<View>(R.id.sort_filter_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        change(dialog)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main looper run until the condition holds (Room reads on its own threads), for up to 10 s. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("still waiting after 10 s", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun recycler(screen: Activity): RecyclerView = screen.findViewById<RecyclerView>(R.id.recycler).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** The count header and the titles of the list's games, as shown. */
    private fun listed(screen: Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val list = recycler(screen)
        if (!list.isShown) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.map { texts(it).first() }
    }

    private fun row(screen: Activity, title: String): View {
        val list = recycler(screen)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).firstOrNull() == title }
    }

    private fun texts(screen: Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        return texts(screen.window.decorView)
    }

    private fun texts(view: View, into: MutableList<String> = ArrayList()): List<String> {
        if (view.visibility != View.VISIBLE) return into
        if (view is TextView && view.text.isNotEmpty()) into.add(view.text.toString())
        if (view is ViewGroup) (0 until view.childCount).forEach { texts(view.getChildAt(it), into) }
        return into
    }

    private companion object {
        const val ADA = "76561198200000001"
        const val BRICK = "76561198200000002"
        const val CORA = "76561198200000003"

        /** Ada's games as the sync leaves them (the stand-in's data: unlocked/total, score, difficulty). */
        val adaGames get() = listOf(
            game(440100, "Lantern Keep", 1260, 95, 3, 5, 213, "HARD"),
            game(440200, "Orbit Courier", 610, 30, 1, 4, 30, "NORMAL"),
            game(440300, "Quiet Meadow", 45, 0, 0, 0, 0, "TRIVIAL"),
            game(440400, "Iron Tide", 380, 0, 3, 3, 544, "EASY"),
        )

        val brickGames get() = listOf(
            game(440100, "Lantern Keep", 3020, 0, 5, 5, 100916, "HARD"),
            game(440200, "Orbit Courier", 15, 0, 0, 4, 0, "NORMAL"),
            game(440400, "Iron Tide", 200, 20, 1, 3, 20, "EASY"),
        )

        fun game(id: Int, title: String, playtime: Long, session: Long, unlocked: Long, total: Long, score: Long, difficulty: String) =
            GameEntry().apply {
                appId = id
                this.title = title
                this.playtime = playtime
                sessionTime = session
                startProgress = unlocked
                endProgress = total
                lastUnlock = score
                difficultyKey = difficulty
            }
    }
}
