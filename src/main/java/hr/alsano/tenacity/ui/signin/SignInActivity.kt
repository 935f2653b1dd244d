/*
 * Sign-in screen that turns a profile URL or name typed into the field, or passed in with the
 * launching intent, into a profile that is stored as the session. signIn checks the input and
 * shows the progress view, asks profileRepository to resolve the id, then
 * handleResolveProfileResponse loads the profile and onProfileFetched sorts it into success or one
 * of three errors. The text field is the shared state: getSteamId, signIn and logLoginFailure each
 * read it again, and the loginRoot/loginProgress visibility swap is undone on every error path.
 */
package hr.alsano.tenacity.ui.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import app.parser.SteamApiWrapper
import com.google.android.material.snackbar.Snackbar
import app.binding.LoginFormBaseBinding
import errors.AchievementError
import errors.AchievementError.PROFILE_NOT_FOUND
import errors.AchievementError.PROFILE_PRIVATE
import errors.AchievementError.UNKNOWN
import extensions.createIntent
import extensions.hide
import extensions.hideKeyboard
import extensions.show
import extensions.showLongToastRes
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.home.HomeActivity
import hr.alsano.tenacity.ui.info.ProfilePrivacyHelpActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import profile.Profile
import result.Result
import app.data.UserManager
import app.settings.AppSettings
import app.steam.api2.ResolveVanityUrlResponse
import ui.BaseBindingActivity
import java.net.MalformedURLException
import java.net.URL

class SignInActivity : BaseBindingActivity<LoginFormBaseBinding>() {

    private val profileRepository by inject<SteamApiWrapper>()
    private val sessionRepository by inject<UserManager>()
    private val privacySettings by inject<AppSettings>()

    /**
     * Empty when the intent has no extras, no such key, or a non-String value, so the auto sign-in
     * in onCreate is skipped.
     */
    private val extraId by lazy {
        intent?.extras?.get("EXTRA_ID") as? String ?: ""
    }

    override fun getContentLayoutResId(): Int = R.layout.activity_signin

    companion object {
        /**
         * Stores the id under the same key extraId reads.
         */
        fun createIntent(context: Context, steamId: String): Intent {
            return Intent(context, SignInActivity::class.java).apply {
                putExtra("EXTRA_ID", steamId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.steamUrl.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            // Only the Done action is consumed; other editor actions return false and keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                signIn()
                handled = true
            }
            handled
        }

        binding.helpButton.setOnClickListener { openHelp() }
        binding.signInButton.setOnClickListener { signIn() }
        disableHomeUp()

        // When launched with an id, the field is filled first because signIn reads the id back
        // from the field.
        if (extraId.isNotBlank()) {
            binding.steamUrl.setText(extraId)
            signIn()
        }
    }

    // Last non-empty path segment of the entered URL, or of the raw input if it is not a URL
    private fun getSteamId(): String {
        val input: String = binding.steamUrl.text!!.toString()

        if (TextUtils.isEmpty(input)) return ""

        // Trims every character up to and including space, control characters too.
        val url: String = input.trim { it <= ' ' }

        // Text that does not parse as a URL is split as if it were a path, so a bare name works as
        // well.
        val path: String = try {
            URL(url).path
        } catch (ex: MalformedURLException) {
            url
        }

        val parts = path.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (parts.isNotEmpty()) parts[parts.size - 1] else ""
    }

    private fun onProfileFetched(result: Result<Profile>) {
        when {
            // A failed fetch is reported as UNKNOWN; otherwise existence is checked before
            // visibility, so a missing profile is never reported as private.
            result.isFailure -> onLoginError(UNKNOWN)
            else -> {
                val profile = result.getOrNull()!!
                if (!profile.exists()) {
                    onLoginError(PROFILE_NOT_FOUND)
                } else if (!profile.isPublic()) {
                    onLoginError(PROFILE_PRIVATE)
                } else {
                    onLoginSuccess(profile)
                }
            }
        }
    }

    private fun handleResolveProfileResponse(result: Result<ResolveVanityUrlResponse>) {
        if (result.isFailure) {
            onLoginError(UNKNOWN)
            return
        }

        // When the resolve call succeeds but the response's isSuccess() is false, the id parsed
        // from the field is used directly.
        val steamId: String = when {
            result.isSuccess -> {
                val data = result.getOrNull()!!
                if (data.isSuccess()) data.steamId
                else getSteamId()
            }

            else -> getSteamId()
        }

        // The profile is fetched in the activity's lifecycle scope, and its result goes to
        // onProfileFetched.
        lifecycleScope.launch {
            profileRepository.getProfileDetails(steamId)
                .apply(::onProfileFetched)
        }
    }

    private fun logLoginFailure(type: AchievementError) {
        val bundle = Bundle().apply {
            putString("type", type.name)
            // The raw field text, not the parsed id, is logged with the error type.
            putString("input", binding.steamUrl.text!!.toString())
        }
        repository.logEvent(getString(R.string.event_login_failed), bundle)
    }

    private fun openHelp() {
        startActivity(createIntent(this@SignInActivity, SignInHelpActivity::class.java))
    }

    private fun signIn() {
        hideKeyboard(this, binding.steamUrl)

        // Empty input fails at once with PROFILE_NOT_FOUND and makes no network call.
        if (TextUtils.isEmpty(getSteamId())) {
            onLoginError(PROFILE_NOT_FOUND)
            return
        }

        // The form is hidden while the requests run; onLoginError shows it again.
        binding.loginRoot.hide()
        binding.loginProgress.show()

        lifecycleScope.launch {
            profileRepository.getSteamId(getSteamId())
                .apply(::handleResolveProfileResponse)
        }
    }

    private fun navigateAfterLogin() {
        // Until the private-profile info has been seen, the privacy help screen is opened instead
        // of home.
        if (!privacySettings.hasSeenPrivateProfileInfo()) {
            startActivity(createIntent(this, ProfilePrivacyHelpActivity::class.java))
        } else {
            startActivity(createIntent(this, HomeActivity::class.java))
        }
    }

    private fun onLoginError(type: AchievementError) {
        lifecycleScope.launch {
            // Restores the form so the user can edit the input and retry.
            binding.loginRoot.show()
            binding.loginProgress.hide()

            logLoginFailure(type)

            when (type) {
                PROFILE_PRIVATE -> {
                    this@SignInActivity.showLongToastRes(R.string.error_profile_private)
                }

                // Only the not-found case gets a snackbar with a help action; the other cases show
                // a toast.
                PROFILE_NOT_FOUND -> {
                    Snackbar.make(binding.loginRoot, R.string.error_profile_not_found, Snackbar.LENGTH_LONG)
                        .setAction(R.string.help) { openHelp() }
                        .show()
                }

                else -> {
                    this@SignInActivity.showLongToastRes(R.string.error_profile_other)
                }
            }
        }
    }

    private fun onLoginSuccess(p: Profile) {
        lifecycleScope.launch {
            repository.trackEvent(R.string.event_login_success)
            // The session is stored before navigating, and finish() removes sign-in from the back
            // stack.
            sessionRepository.signIn(p)
            navigateAfterLogin()
            finish()
        }
    }
}
