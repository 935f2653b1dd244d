/*
 * Checks where StartActivity sends the user under Robolectric. With nobody signed in, the followed
 * launch ends on SignInActivity showing its prompt and button. With a signed-in profile it starts
 * ProfilePrivacyHelpActivity until the AppSettings flag for the privacy info is set, and
 * HomeActivity after that.
 */
package hr.alsano.tenacity

import app.data.UserManager
import app.profile.Profile
import app.settings.AppSettings
import hr.alsano.tenacity.AppDriver.follow
import hr.alsano.tenacity.AppDriver.launch
import hr.alsano.tenacity.AppDriver.nextStarted
import hr.alsano.tenacity.AppDriver.visibleTexts
import hr.alsano.tenacity.ui.home.HomeActivity
import hr.alsano.tenacity.ui.info.ProfilePrivacyHelpActivity
import hr.alsano.tenacity.ui.signin.SignInActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Issue 5: the app starts on the sign-in screen; StartActivity's three routes. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    /**
     * Stops the app after each test so the next test starts without the previous sign-in.
     */
    @After
    fun tearDown() = AppDriver.stopApp()

    /**
     * Calls Koin's global context before launch, so it relies on the test Application having
     * already started Koin.
     */
    private fun signInAda() = runBlocking {
        GlobalContext.get().get<UserManager>().signIn(Profile().apply { steamId = "76561198200000001"; userName = "Ada" })
    }

    @Test
    fun appStartsOnTheSignInScreen() {
        // follow moves through the activities that start until it reaches the one that shows.
        val screen = follow(launch(StartActivity::class.java))
        assertEquals(SignInActivity::class.java, screen.javaClass)
        assertTrue(visibleTexts(screen).containsAll(listOf("Enter your Steam profile URL or Steam ID", "Sign in")))
    }

    @Test
    fun signedInUserWhoHasNotSeenThePrivacyInfoGoesThere() {
        signInAda()
        val start = launch(StartActivity::class.java)
        assertEquals(ProfilePrivacyHelpActivity::class.java.name, nextStarted().component!!.className)
        // StartActivity only routes, so it finishes itself once it has started the next screen.
        assertTrue(start.isFinishing)
    }

    @Test
    fun signedInUserWhoHasSeenThePrivacyInfoGoesHome() {
        signInAda()
        GlobalContext.get().get<AppSettings>().setHasSeenPrivateProfileInfo(true)
        launch(StartActivity::class.java)
        assertEquals(HomeActivity::class.java.name, nextStarted().component!!.className)
    }
}
