/*
 * Robolectric tests that drive sign-in from StartActivity against the local Steam stub server.
 * They cover profile URLs, vanity names, empty, unknown and private input, Steam being down, an id
 * passed in the intent, the help screen and the privacy info screen. The stub starts with each
 * test instance, and tearDown stops it (unless the test already did) and then the app. Results are
 * read from the objects in the app's Koin context, from ShadowLog and ShadowToast, and from the
 * next intent started.
 */
package hr.alsano.tenacity.ui.signin

import android.app.Activity
import android.text.style.URLSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import app.data.UserManager
import app.parser.SteamApiWrapper
import app.settings.AppSettings
import hr.alsano.tenacity.AppDriver
import hr.alsano.tenacity.AppDriver.follow
import hr.alsano.tenacity.AppDriver.launch
import hr.alsano.tenacity.AppDriver.nextStarted
import hr.alsano.tenacity.AppDriver.typeAndSignIn
import hr.alsano.tenacity.AppDriver.visibleTexts
import hr.alsano.tenacity.AppDriver.waitFor
import hr.alsano.tenacity.R
import hr.alsano.tenacity.StartActivity
import hr.alsano.tenacity.ui.home.HomeActivity
import hr.alsano.tenacity.ui.info.ProfilePrivacyHelpActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import steam.stub.SteamStubServer

/** Issue 6: signing in, the help screens and the privacy info, typed and clicked from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {

    /**
     * Started while the test instance is built, so the system properties already point the app's
     * Steam services here when the app launches; port 0 takes a free port.
     */
    private val steam = SteamStubServer.start(0).pointAppHere()
    /**
     * Cleared by the test that stops the stub itself, so tearDown does not stop it a second time.
     */
    private var steamRunning = true

    @After
    fun tearDown() {
        if (steamRunning) steam.stop()
        AppDriver.stopApp()
    }

    /**
     * Reads the app's objects from the global Koin context, so an app must have been launched
     * first.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * Follows the intent StartActivity starts; a signed-out app must land on SignInActivity.
     */
    private fun signInScreen(): Activity = follow(launch(StartActivity::class.java))
        .also { assertEquals(SignInActivity::class.java, it.javaClass) }

    /** Types into the profile field, presses sign-in (or Done) and waits until the screen closes or the form is back. */
    private fun signIn(screen: Activity, input: String, pressDone: Boolean = false) =
        assertTrue(typeAndSignIn(screen, input, pressDone))

    /**
     * A failed sign-in leaves the screen open with the form shown and the progress hidden, logs a
     * login_failed event tagged with the failure type, and stores no user.
     */
    private fun assertFormBackAfter(screen: Activity, failure: String) {
        assertFalse(screen.isFinishing)
        assertTrue(screen.findViewById<View>(R.id.login_root).isShown)
        assertFalse(screen.findViewById<View>(R.id.login_progress).isShown)
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg.startsWith("login_failed") && it.msg.contains("type=$failure") })
        assertEquals(null, get<UserManager>().userId)
    }

    /**
     * A success finishes the screen, stores the Steam id, makes the profile fetchable by name and
     * opens the privacy info next.
     */
    private fun assertSignedInAndPrivacyInfoOpens(screen: Activity, steamId: String, name: String) {
        assertTrue(screen.isFinishing)
        assertEquals(steamId, get<UserManager>().userId)
        assertEquals(name, runBlocking { get<UserManager>().fetchProfile()!!.name })
        assertEquals(ProfilePrivacyHelpActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun profileUrlSignsInAndOpensThePrivacyInfo() {
        val screen = signInScreen()
        // A /profiles/ URL already holds the numeric id, so no vanity lookup is needed.
        signIn(screen, "https://steamcommunity.com/profiles/76561198200000002/")
        assertSignedInAndPrivacyInfoOpens(screen, "76561198200000002", "Brick")
    }

    @Test
    fun vanityNameWithDoneSignsInAndOpensThePrivacyInfo() {
        val screen = signInScreen()
        // A bare vanity name, sent with the keyboard's Done action instead of the button, resolves
        // to Ada's id in the stub.
        signIn(screen, "ada_tenacious", pressDone = true)
        assertSignedInAndPrivacyInfoOpens(screen, "76561198200000001", "Ada")
    }

    @Test
    fun emptyInputShowsNotFoundWithHelpThatOpensTheHelpScreen() {
        val screen = signInScreen()
        // Empty input ends as PROFILE_NOT_FOUND, like an unknown profile, and not as a separate
        // validation error.
        signIn(screen, "")
        assertTrue(visibleTexts(screen).contains("Profile not found"))
        assertFormBackAfter(screen, "PROFILE_NOT_FOUND")
        // The snackbar is attached to the window, so its action view is found from the decor view
        // by Material's id.
        val help = screen.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
        assertEquals("Help", help.text.toString())
        help.performClick()
        assertEquals(SignInHelpActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun unknownProfileShowsNotFound() {
        val screen = signInScreen()
        signIn(screen, "https://steamcommunity.com/id/nobody_at_all/")
        assertTrue(visibleTexts(screen).contains("Profile not found"))
        assertFormBackAfter(screen, "PROFILE_NOT_FOUND")
    }

    @Test
    fun privateProfileShowsItsToast() {
        val screen = signInScreen()
        // The stub holds this vanity name as a private profile, which gives the private-profile
        // toast instead of the not-found snackbar.
        signIn(screen, "cora_quiet")
        assertEquals(screen.getString(R.string.error_profile_private), ShadowToast.getTextOfLatestToast())
        assertFormBackAfter(screen, "PROFILE_PRIVATE")
    }

    @Test
    fun steamDownShowsTheOtherErrorToast() {
        val screen = signInScreen()
        // Resolving the wrapper first lets it read the stub's URLs before stop() clears them, so
        // the sign-in then hits a closed port and ends as UNKNOWN.
        get<SteamApiWrapper>()
        steam.stop()
        steamRunning = false
        signIn(screen, "ada_tenacious")
        assertEquals(screen.getString(R.string.error_profile_other), ShadowToast.getTextOfLatestToast())
        assertFormBackAfter(screen, "UNKNOWN")
    }

    @Test
    fun extraIdFillsTheFieldAndSignsInAtOnce() {
        // The id passed in the intent fills the field and starts sign-in with no typing or click.
        val screen = launch(SignInActivity.createIntent(RuntimeEnvironment.getApplication(), "76561198200000001"))
        assertEquals("76561198200000001", screen.findViewById<EditText>(R.id.steam_url).text.toString())
        // The sign-in runs asynchronously, so this polls until the screen finishes.
        assertTrue(waitFor { screen.isFinishing })
        assertSignedInAndPrivacyInfoOpens(screen, "76561198200000001", "Ada")
    }

    @Test
    fun helpButtonShowsTheHelpTextWithLinks() {
        val screen = signInScreen()
        screen.findViewById<View>(R.id.login_help).performClick()
        val help = launch(nextStarted())
        val message = help.findViewById<TextView>(R.id.help_message)
        assertTrue(message.text.startsWith("Enter the address of your Steam profile"))
        // The help text must carry exactly one URLSpan, pointing at the Steam community site.
        val links = (message.text as android.text.Spanned).getSpans(0, message.text.length, URLSpan::class.java)
        assertEquals("https://steamcommunity.com/", links.single().url)
        // Without LinkMovementMethod the span would show but not react to taps.
        assertTrue(message.movementMethod is android.text.method.LinkMovementMethod)
    }

    /**
     * Kotlin's infix and binds tighter than !=, so this tests the DISPLAY_HOME_AS_UP bit alone.
     */
    private fun upShown(activity: Activity) =
        (activity as AppCompatActivity).supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0

    @Test
    fun privacyInfoFirstViewLeadsHomeAndLaterViewsAndStartsSkipIt() {
        val signInScreen = signInScreen()
        signIn(signInScreen, "ada_tenacious")
        val privacy = launch(nextStarted())
        // On the first view there is no Up arrow, so the confirm button is the only way forward.
        assertFalse(upShown(privacy))
        val confirm = privacy.findViewById<View>(R.id.btn_confirm)
        assertTrue(confirm.isShown)
        confirm.performClick()
        assertEquals(HomeActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(privacy.isFinishing)
        // Confirming stores the seen flag that the next two steps depend on.
        assertTrue(get<AppSettings>().hasSeenPrivateProfileInfo())

        // With the user signed in and the flag set, the start screen goes straight to Home.
        launch(StartActivity::class.java)
        assertEquals(HomeActivity::class.java.name, nextStarted().component!!.className)

        // Opened directly later, the screen acts as plain help: Up shown, confirm hidden,
        // explanatory text.
        val later = launch(ProfilePrivacyHelpActivity::class.java)
        assertTrue(upShown(later))
        assertFalse(later.findViewById<View>(R.id.btn_confirm).isShown)
        assertTrue(later.findViewById<TextView>(R.id.help_message).text.startsWith("Your games and achievements"))
    }
}
