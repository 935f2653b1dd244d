/*
 * Robolectric tests of the About page reached from the signed-in home screen: saving a theme
 * chosen in its dialog, the intents its links send, and that each theme has its own primary colour
 * while every layout inflates under it. Each test gets its own Steam stub and drives the app
 * through AppDriver. Afterwards it stops both, so the next test starts with a new app, Koin
 * context and database.
 */
package app.games

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.settings.AppSettings
import app.theme.AppTheme
import app.theme.ThemeManager
import hr.alsano.tenacity.AppDriver
import hr.alsano.tenacity.AppDriver.clickText
import hr.alsano.tenacity.AppDriver.current
import hr.alsano.tenacity.AppDriver.openedBy
import hr.alsano.tenacity.AppDriver.shownDialog
import hr.alsano.tenacity.AppDriver.signInToHome
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.info.ProfilePrivacyHelpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import steam.stub.SteamStubServer

/** Issue 11: the About page's links and theme chooser; the themes. */
@RunWith(RobolectricTestRunner::class)
class AboutJobTest {

    /**
     * This is created with the test instance, so every test method gets a fresh stub.
     */
    private val steam = SteamStubServer.start(0).pointAppHere()

    @After
    fun tearDown() {
        // The stub stops first; stopApp then destroys the activities, closes the database and
        // stops Koin.
        steam.stop()
        AppDriver.stopApp()
    }

    /**
     * Goes through the whole start and sign-in flow, taps the About tab, and drains the main
     * looper so the page shows before its views are looked up.
     */
    private fun aboutPage(): Activity = signInToHome("ada_tenacious").also {
        assertTrue(clickText(it, "About"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun chosenThemeIsSavedAndTheRecreatedHomeUsesIt() {
        val home = aboutPage()
        home.findViewById<View>(R.id.change_theme).performClick()
        val dialog = shownDialog() as AlertDialog
        val chooser = dialog.findViewById<View>(R.id.dark_theme)!!.parent as RadioGroup
        // Dark is checked when the dialog opens, and the group holds three options, one for each
        // theme.
        assertEquals(R.id.dark_theme, chooser.checkedRadioButtonId)
        assertEquals(3, chooser.childCount)
        chooser.check(R.id.dark_green_theme)
        // Idling after the confirm lets the saving and the home activity's recreation run on the
        // main looper.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(AppTheme.DARK_GREEN.value, GlobalContext.get().get<AppSettings>().getAppTheme())
        // current follows the activity's controller to the instance that recreate() made; the old
        // reference is no longer the one shown.
        val recreated = current(home)
        assertNotSame(home, recreated)
        assertEquals(0xFF43A047.toInt(), ThemeManager.companion.getThemeColor(recreated, R.attr.colorPrimary))
    }

    @Test
    fun rateShareFeedbackPrivacyAndHelpSendTheirIntents() {
        val home = aboutPage()
        // openedBy clicks the view and takes the next started intent, so each assertion reads only
        // what that click started.
        val rate = openedBy(home, R.id.rate)
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals(home.getString(R.string.play_store_url), rate.dataString)

        val share = openedBy(home, R.id.share)
        // Share goes through a chooser, and the send intent with the download text travels inside
        // its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(home.getString(R.string.app_download_url), sent.getStringExtra(Intent.EXTRA_TEXT))

        // Feedback is also wrapped in a chooser; the mail intent is read from its EXTRA_INTENT.
        val feedback = openedBy(home, R.id.feedback).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertEquals("mailto:feedback@mail.example?subject=Tenacity%20feedback", feedback.dataString)

        val privacy = openedBy(home, R.id.privacy)
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals(home.getString(R.string.privacy_policy_url), privacy.dataString)

        // Help opens an activity of the app itself, so it is matched by component class name.
        assertEquals(ProfilePrivacyHelpActivity::class.java.name, openedBy(home, R.id.help).component!!.className)
    }

    @Test
    fun eachThemeHasItsOwnPrimaryColourAndEveryLayoutInflatesUnderIt() {
        // No sign-in is needed here: the application is wrapped in each theme in turn.
        val app = RuntimeEnvironment.getApplication()
        val colours = AppTheme.values().map { theme ->
            val themed = ContextThemeWrapper(app, theme.styleRes)
            // Lists the layout files under the module's source res folder, relative to the working
            // directory, and turns each name into its R.layout id by reflection. A file with no R
            // field fails here too.
            for (file in File("src/main/res/layout").list()!!) {
                val name = file.removeSuffix(".xml")
                try {
                    // The FrameLayout supplies layout params but is not attached to, because of
                    // false.
                    LayoutInflater.from(themed).inflate(R.layout::class.java.getField(name).getInt(null), FrameLayout(themed), false)
                } catch (e: Exception) {
                    // Names the layout and the theme, so a failure points at the pair that broke.
                    throw AssertionError("$name does not inflate under ${theme.name}", e)
                }
            }
            ThemeManager.companion.getThemeColor(themed, R.attr.colorPrimary)
        }
        // Three distinct values mean no two themes share a primary colour; the first must also not
        // be 0.
        assertEquals(3, colours.toSet().size)
        assertNotEquals(0, colours[0])
    }
}
