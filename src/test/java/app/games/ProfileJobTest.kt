/*
 * Robolectric tests of the profile page: its links to stats, friends, leaderboards and the Steam
 * profile, adding a second account through sign-in, and switching to an account already stored on
 * the device. Each test signs in through AppDriver against its own Steam stub and opens the
 * Profile tab. Results are read from the started intents, from the UserManager in Koin and from
 * the texts on the screen. Tear-down stops the stub and the app, so Koin and the database start
 * fresh for the next test.
 */
package app.games

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.RecyclerView
import app.data.UserManager
import app.parser.SteamApiWrapper
import app.profile.ProfileRepository
import hr.alsano.tenacity.AppDriver
import hr.alsano.tenacity.AppDriver.clickText
import hr.alsano.tenacity.AppDriver.follow
import hr.alsano.tenacity.AppDriver.launch
import hr.alsano.tenacity.AppDriver.nextStarted
import hr.alsano.tenacity.AppDriver.openedBy
import hr.alsano.tenacity.AppDriver.settleAndFollow
import hr.alsano.tenacity.AppDriver.shownDialog
import hr.alsano.tenacity.AppDriver.signInToHome
import hr.alsano.tenacity.AppDriver.typeAndSignIn
import hr.alsano.tenacity.AppDriver.visibleTexts
import hr.alsano.tenacity.AppDriver.waitFor
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.friends.FriendsActivity
import hr.alsano.tenacity.ui.home.HomeActivity
import hr.alsano.tenacity.ui.leaderboards.LeaderboardsActivity
import hr.alsano.tenacity.ui.signin.SignInActivity
import hr.alsano.tenacity.ui.stats.StatsActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import steam.stub.SteamStubServer

/** Issue 11: the profile page's links, switching accounts and adding one. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {

    private val steam = SteamStubServer.start(0).pointAppHere()

    @After
    fun tearDown() {
        steam.stop()
        AppDriver.stopApp()
    }

    /**
     * Returns the same activity, because the profile is a tab of home rather than a new screen.
     */
    private fun profilePage(home: Activity): Activity = home.also {
        assertTrue(clickText(it, "Profile"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The names listed in the switch-account dialog. */
    private fun accountsListed(home: Activity): List<String> {
        // The dialog shown before the click is remembered, so the wait ignores it and only the
        // newly opened switch dialog counts.
        val before = shownDialog()
        home.findViewById<View>(R.id.action_switch_profile).performClick()
        assertTrue(waitFor {
            val shown = shownDialog()?.takeIf { it !== before }?.findViewById<RecyclerView>(R.id.recycler)
            // Waits until the adapter has items and each item has a laid-out child. Reading
            // earlier could miss rows that are not yet bound.
            shown?.adapter != null && shown.adapter!!.itemCount > 0 && shown.childCount == shown.adapter!!.itemCount
        })
        val recycler = shownDialog()!!.findViewById<RecyclerView>(R.id.recycler)
        // Reads the children in layout order, which the wait made equal to the adapter's item
        // count.
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.profile_name).text.toString() }
    }

    @Test
    fun eachProfileLinkOpensItsScreen() {
        val home = profilePage(signInToHome("ada_tenacious"))
        assertEquals(StatsActivity::class.java.name, openedBy(home, R.id.stats).component!!.className)
        assertEquals(FriendsActivity::class.java.name, openedBy(home, R.id.friends).component!!.className)
        assertEquals(LeaderboardsActivity::class.java.name, openedBy(home, R.id.leaderboards).component!!.className)
        // The Steam profile link works once the signed-in profile is read from Room
        assertTrue(waitFor { home.findViewById<View>(R.id.action_steam_profile).hasOnClickListeners() })
        val steamProfile = openedBy(home, R.id.action_steam_profile)
        assertEquals(Intent.ACTION_VIEW, steamProfile.action)
        assertEquals("https://steamcommunity.com/id/ada_tenacious/", steamProfile.dataString)
        // The link opens in a custom tab, so the view intent carries the custom-tabs session
        // extra.
        assertTrue(steamProfile.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }

    @Test
    fun addingAnAccountSignsInAnotherPlayerWhoIsThenListed() {
        val home = profilePage(signInToHome("ada_tenacious"))
        home.findViewById<View>(R.id.action_switch_profile).performClick()
        waitFor { shownDialog() != null }
        // Adding an account finishes home and starts the sign-in screen.
        shownDialog()!!.findViewById<View>(R.id.addNewAccountBtn).performClick()
        assertTrue(home.isFinishing)
        // nextStarted takes the intent that home started, and launch shows it.
        val signIn = launch(nextStarted())
        assertEquals(SignInActivity::class.java, signIn.javaClass)
        typeAndSignIn(signIn, "brick_by_brick")
        // settleAndFollow walks on through the screens after sign-in until the new home settles.
        val newHome = profilePage(settleAndFollow(signIn))
        assertEquals(HomeActivity::class.java, newHome.javaClass)
        // The signed-in user is now the second player's id.
        assertEquals("76561198200000002", GlobalContext.get().get<UserManager>().userId)
        // The first account stays stored, so both accounts are listed, in this order.
        assertEquals(listOf("Ada", "Brick"), accountsListed(newHome))
    }

    @Test
    fun switchingToAStoredAccountMakesItTheSignedInOneWithItsGamesAndToolbar() {
        val adaHome = profilePage(signInToHome("ada_tenacious"))
        // Brick's account is stored on the device too
        runBlocking {
            // Fetches the second player's profile from the stub and stores it directly, without
            // signing in as that player.
            val brick = GlobalContext.get().get<SteamApiWrapper>().getProfileDetails("76561198200000002").data!!
            GlobalContext.get().get<ProfileRepository>().insertProfile(brick)
        }
        // The first player's name is still the one shown before switching.
        assertTrue(visibleTexts(adaHome).contains("Ada"))

        assertEquals(listOf("Ada", "Brick"), accountsListed(adaHome))
        val recycler = shownDialog()!!.findViewById<RecyclerView>(R.id.recycler)
        // Row 1 is the second player, per the order asserted just above.
        recycler.getChildAt(1).performClick()
        assertTrue(adaHome.isFinishing)
        // Home finishes, and the app starts a new home for the chosen account.
        val brickHome = settleAndFollow(launch(nextStarted()))
        assertEquals(HomeActivity::class.java, brickHome.javaClass)
        assertEquals("76561198200000002", GlobalContext.get().get<UserManager>().userId)
        assertTrue(clickText(brickHome, "Profile"))
        assertTrue(waitFor { visibleTexts(brickHome).contains("Brick") })
        assertTrue(clickText(brickHome, "Games"))
        // Brick unlocked all five of Lantern Keep's achievements, Ada three
        assertTrue(waitFor { visibleTexts(brickHome).containsAll(listOf("Lantern Keep", "5/5")) })
        // The first player's 3/5 must be gone, so the list was loaded again for the new user.
        assertFalse(visibleTexts(brickHome).contains("3/5"))
    }
}
