/*
 * Checks the home screen's game list after signing in from the app's start against a local Steam
 * server. It covers the tabs, the filter dialog with its checkboxes and sort, the game search, the
 * hidden-games screen and the message for a player without games. homeOf waits until the home sync
 * has filled the list. listed, row and texts run the main looper and lay the list out before
 * reading it, so each assertion sees the latest state. Each row is read as its first visible text:
 * the count header for the first child and a game title for the rest.
 */
package hr.alsano.tenacity.ui.games

import android.app.Activity
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.data.SettingsRepository
import app.data.UserManager
import app.game.GameEntry
import app.parser.SteamApiWrapper
import com.google.android.material.tabs.TabLayout
import hr.alsano.tenacity.AppDriver
import hr.alsano.tenacity.R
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import steam.stub.SteamStubServer

/**
 * Home's games list, its tabs, filter dialog and sort, the search and the hidden games, signed in from the
 * app's start as a stand-in player of stubs/steam/stub/steam-data.json; the home screen's sync fills the list.
 * Ada: Iron Tide 3/3, Lantern Keep 3/5, Orbit Courier 1/4, Quiet Meadow without achievements.
 * Brick: Iron Tide 1/3 (score 20), Lantern Keep 5/5 (score 100916), Orbit Courier 0/4.
 */
@RunWith(RobolectricTestRunner::class)
class GamesJobTest {

    /**
     * JUnit creates a new instance for each test, so each test starts its own server; tearDown
     * stops the app before the server.
     */
    private val stub = SteamStubServer.start(0).pointAppHere()

    @After
    fun tearDown() {
        AppDriver.stopApp()
        stub.stop()
    }

    @Test
    fun homeListsThePlayersGamesByNameAndLongPressOpensDetails() {
        val home = homeOf("ada_tenacious", 4)
        assertEquals(listOf("4 games", "Iron Tide", "Lantern Keep", "Orbit Courier", "Quiet Meadow"), listed(home))
        assertTrue(texts(home).containsAll(listOf("Hard", "21.0 hours played", "3/5")))

        // A long press opens the details, unlike the short tap that tracks a game.
        row(home, "Lantern Keep").performLongClick()
        val details = AppDriver.nextStarted()
        assertEquals(GameDetailsActivity::class.java.name, details.component!!.className)
        // The game travels as a serializable extra, and its app id must be that of the
        // long-pressed row.
        assertEquals(440100, (details.getSerializableExtra("EXTRA_GAME") as GameEntry).appId)
    }

    @Test
    fun trackedTabListsTheGamesTappedOnTheAllTab() {
        val home = homeOf("ada_tenacious", 4)
        val tabs = home.findViewById<TabLayout>(R.id.tabs)

        // Tab 1 is the tracked list; before any tap it holds no games, so the empty-filter message
        // shows.
        tabs.getTabAt(1)!!.select()
        assertTrue(texts(home).contains("No games match the filter"))

        tabs.getTabAt(0)!!.select()
        // A short tap on the All tab tracks the game.
        row(home, "Orbit Courier").performClick()
        tabs.getTabAt(1)!!.select()
        assertEquals(listOf("1 game", "Orbit Courier"), listed(home))
    }

    @Test
    fun filterDialogHidesGamesWithoutAchievementsAndCompletedOnes() {
        val home = homeOf("ada_tenacious", 4)
        filter(home) { dialog ->
            dialog.findViewById<CheckBox>(R.id.show_no_achs)!!.performClick()
            dialog.findViewById<CheckBox>(R.id.show_completed)!!.performClick()
        }
        // Unchecking both boxes removes the game without achievements and the 3/3 game, leaving 2
        // of the 4.
        assertEquals(listOf("2 games", "Lantern Keep", "Orbit Courier"), listed(home))
    }

    @Test
    fun filterDialogHidesGamesNotStartedAndSortsByScore() {
        val home = homeOf("brick_by_brick", 3)
        assertEquals(listOf("3 games", "Iron Tide", "Lantern Keep", "Orbit Courier"), listed(home))
        filter(home) { dialog ->
            dialog.findViewById<CheckBox>(R.id.show_not_started)!!.performClick()
            // Sort position 1 orders by score, highest first, as the expected order below shows.
            dialog.findViewById<Spinner>(R.id.sort_spinner)!!.setSelection(1)
        }
        // The 0/4 game counts as not started and drops out; a score of 100916 sorts ahead of 20.
        assertEquals(listOf("2 games", "Lantern Keep", "Iron Tide"), listed(home))
    }

    @Test
    fun searchFiltersTheGamesByNameAndSaysWhenNoneMatches() {
        val home = homeOf("ada_tenacious", 4)
        home.findViewById<View>(R.id.search_button).performClick()
        val search = AppDriver.launch(AppDriver.nextStarted())
        // 5 rows are the header plus all 4 games.
        assertTrue(AppDriver.waitFor { listed(search).size == 5 })
        val box = search.findViewById<SearchView>(R.id.search_view)

        box.setQuery("orbit", false)
        // listed idles the main looper before reading, so the filtered rows are read without an
        // explicit wait.
        assertEquals(listOf("1 game", "Orbit Courier"), listed(search))

        box.setQuery("zzz", false)
        assertTrue(texts(search).contains("No games found for \"zzz\""))

        // Clearing the query brings every game back, so the row can be found.
        box.setQuery("", false)
        row(search, "Quiet Meadow").performLongClick()
        assertEquals(GameDetailsActivity::class.java.name, AppDriver.nextStarted().component!!.className)
    }

    @Test
    fun hiddenGamesAreManagedFromTheFilterDialogAndTappingOneShowsItAgain() {
        val home = homeOf("ada_tenacious", 4)
        // What GameDetailsActivity's "Hide game" does
        val settings = GlobalContext.get().get<SettingsRepository>()
        // Entries holding only an app id are enough to hide games, and the label below counts
        // both.
        settings.hideGame(GameEntry().apply { appId = 440100 })
        settings.hideGame(GameEntry().apply { appId = 440400 })
        home.findViewById<View>(R.id.sort_filter_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("2 hidden games", dialog.findViewById<TextView>(R.id.hidden_games_label)!!.text.toString())
        dialog.findViewById<View>(R.id.manage_btn)!!.performClick()
        val hidden = AppDriver.launch(AppDriver.nextStarted())
        // 3 rows are the header plus the two hidden games.
        assertTrue(AppDriver.waitFor { listed(hidden).size == 3 })
        assertEquals(listOf("2 games", "Iron Tide", "Lantern Keep"), listed(hidden))

        // Tapping a hidden game shows it again: the hidden list shrinks at once, while home picks
        // the game back up asynchronously, hence the waitFor.
        row(hidden, "Lantern Keep").performClick()
        assertEquals(listOf("1 game", "Iron Tide"), listed(hidden))
        assertTrue(AppDriver.waitFor { "Lantern Keep" in listed(home) })
        assertEquals(listOf("3 games", "Lantern Keep", "Orbit Courier", "Quiet Meadow"), listed(home))

        // The show button also un-hides a game, which leaves the empty message.
        row(hidden, "Iron Tide").findViewById<View>(R.id.show_btn).performClick()
        assertTrue(texts(hidden).contains("No hidden games"))
    }

    @Test
    fun aPlayerWithoutGamesIsShownThePrivacyHelp() {
        // Cora's profile is private: Steam lists none of her games.
        val koin = GlobalContext.get()
        // Signs in directly rather than through homeOf, whose wait for a filled game list could
        // never succeed for this player.
        runBlocking { koin.get<UserManager>().signIn(koin.get<SteamApiWrapper>().getProfileDetails("76561198200000003").data!!) }
        val home = AppDriver.launch(HomeActivity::class.java)
        // Both the empty message and the help button's text must show.
        assertTrue(AppDriver.waitFor { texts(home).containsAll(listOf("No games to show", "Instructions")) })
        home.findViewById<View>(R.id.instructions).performClick()
        assertEquals(ProfilePrivacyHelpActivity::class.java.name, AppDriver.nextStarted().component!!.className)
    }

    /** Signs in from the app's start and waits until home lists the player's games. */
    private fun homeOf(profile: String, games: Int): Activity {
        val home = AppDriver.signInToHome(profile)
        // games + 1 counts the header row; also waiting for the sync text to go avoids reading a
        // list that is still being filled.
        assertTrue(AppDriver.waitFor { listed(home).size == games + 1 && "Syncing…" !in texts(home) })
        return home
    }

    /** Opens the filter dialog, lets [change] click in it, and presses OK. */
    private fun filter(home: Activity, change: (AlertDialog) -> Unit) {
        home.findViewById<View>(R.id.sort_filter_button).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        change(dialog)
        // OK applies the changes, and idling then runs the list update before the caller reads it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
    }

    private fun recycler(screen: Activity): RecyclerView = screen.findViewById<RecyclerView>(R.id.recycler).apply {
        // A fixed, exact 1080×4000 measure and layout makes the RecyclerView create views for its
        // rows; rows below that height would not be children.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** The count header and the titles of the list's games, as shown. */
    private fun listed(screen: Activity): List<String> {
        shadowOf(getMainLooper()).idle()
        val list = recycler(screen)
        // A list that is not shown, for example behind an empty message, counts as having no rows.
        if (!list.isShown) return emptyList()
        // first() throws on a row with no visible text.
        return (0 until list.childCount).map { AppDriver.texts(list.getChildAt(it)).first() }
    }

    private fun row(screen: Activity, title: String): View {
        val list = recycler(screen)
        // first throws NoSuchElementException if no laid-out row has that title.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { AppDriver.texts(it).firstOrNull() == title }
    }

    private fun texts(screen: Activity): List<String> {
        shadowOf(getMainLooper()).idle()
        // Reads the activity's own window after idling, so pending UI work has been applied.
        return AppDriver.texts(screen.window.decorView)
    }
}
