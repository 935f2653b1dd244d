package hr.alsano.tenacity.ui.signin

import android.widget.LinearLayout
import app.binding.LoginFormBaseBinding
import hr.alsano.tenacity.ui.base.view.NoAutoFillEditText

// The sign-in screen's names for two views of the login form binding.

/** The profile URL or id field (id steam_url). */
internal val LoginFormBaseBinding.steamUrl: NoAutoFillEditText get() = steamUrlInput

/** The row shown while signing in (id login_progress). */
internal val LoginFormBaseBinding.loginProgress: LinearLayout get() = footerLayout
