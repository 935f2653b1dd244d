/*
 * Routes the app launch: signed-out users go to sign-in with the task cleared, while signed-in
 * users have their theme recorded for analytics and go to the privacy help screen or home. Both
 * branches finish this activity so it stays off the back stack.
 */
package hr.alsano.tenacity

import analytics.Analytics
import analytics.AnalyticsProperty
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.data.UserManager
import extensions.createIntent
import hr.alsano.tenacity.ui.home.HomeActivity
import hr.alsano.tenacity.ui.info.ProfilePrivacyHelpActivity
import hr.alsano.tenacity.ui.signin.SignInActivity
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import app.settings.AppSettings
import app.theme.AppTheme

/**
 * Redirects to the proper activity on start.
 */
class StartActivity : AppCompatActivity() {

    private val preferences by inject<AppSettings>()
    private val sessionManager by inject<UserManager>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The body runs synchronously on the main thread, so the destination is chosen before
        // onCreate returns.
        runBlocking {
            if (!sessionManager.isSignedIn) {
                // If user is not signed in show sign in activity.
                Intent(this@StartActivity, SignInActivity::class.java).run {
                    // CLEAR_TASK only takes effect together with NEW_TASK, so back cannot return
                    // to this task.
                    addFlags(flags or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(this)
                    finish()
                }
            } else {
                val theme = AppTheme.fromValue(preferences.getAppTheme())
                get<Analytics>().setUserProperty(AnalyticsProperty.THEME, theme.label)

                // The privacy help screen replaces home until the preference records that it was
                // seen.
                if (!preferences.hasSeenPrivateProfileInfo()) {
                    startActivity(createIntent<ProfilePrivacyHelpActivity>())
                } else {
                    startActivity(createIntent<HomeActivity>())
                }
                finish()
            }
        }
    }
}
