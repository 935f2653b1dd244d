/*
 * Shows the about screen, where each button first logs an event through the inherited repository
 * and then opens a URL, the share sheet, an email chooser, the help activity or a theme picker.
 * Changing the theme takes two steps. showThemeChooser builds a dialog whose radio group starts on
 * the current theme's menu id. Its OK button calls applyTheme, which maps the checked id back to
 * an AppTheme, stores it in ThemeManager and recreates the activity so it is rebuilt with the
 * stored theme.
 */
package app.games

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import app.actions.ShareHelper
import app.theme.AppTheme
import app.theme.ThemeManager
import app.binding.AboutBinding
import app.extensions.createIntent
import app.extensions.openUrl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.info.ProfilePrivacyHelpActivity
import org.koin.android.ext.android.getKoin
import ui.BaseBindingFragment

class AboutFragment : BaseBindingFragment<AboutBinding>() {

    /**
     * ThemeManager is resolved from Koin only on first use, and the synchronized lazy resolves it
     * at most once even if several threads touch it.
     */
    private val themeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<ThemeManager>() }

    private val themeManager get() = themeLazy.value

    override fun getContentLayoutResId() = R.layout.fragment_about

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.changeTheme.setOnClickListener { onChangeThemeClick(it) }
        binding.rate.setOnClickListener { onRateClick(it) }
        binding.share.setOnClickListener { onShareClick(it) }
        binding.feedback.setOnClickListener { onFeedbackClick(it) }
        binding.privacy.setOnClickListener { onPrivacyClick(it) }
        binding.help.setOnClickListener { onHelpClick(it) }
    }

    private fun onChangeThemeClick(view: View) {
        repository.logEvent(R.string.event_nav_change_theme)
        showThemeChooser()
    }

    private fun onRateClick(view: View) {
        repository.logEvent(R.string.event_nav_rate)
        activity!!.openUrl(getString(R.string.play_store_url))
    }

    private fun onShareClick(view: View) {
        repository.logEvent(R.string.event_nav_share)
        ShareHelper.INSTANCE.shareApp(activity!!)
    }

    private fun onFeedbackClick(view: View) {
        repository.logEvent(R.string.event_nav_feedback)
        // ACTION_SENDTO with a mailto URI offers only apps that handle mailto, and the subject is
        // URI-encoded so its space survives in the query.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = android.net.Uri.parse("mailto:feedback@mail.example?subject=" + android.net.Uri.encode("Tenacity feedback"))
        }
        startActivity(Intent.createChooser(intent, getString(R.string.action_feedback)))
    }

    private fun onPrivacyClick(view: View) {
        repository.logEvent(R.string.event_privacy_policy)
        activity!!.openUrl(getString(R.string.privacy_policy_url))
    }

    private fun onHelpClick(view: View) {
        repository.logEvent(R.string.event_nav_help)
        // When the fragment has no host activity, nothing is started.
        activity?.let { act ->
            act.startActivity(act.createIntent(ProfilePrivacyHelpActivity::class.java))
        }
    }

    private fun showThemeChooser() {
        // When the fragment is detached, this returns without building the dialog.
        val host: Activity = activity ?: return
        val b: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(host)
        val inflater: LayoutInflater = LayoutInflater.from(host)
        // The layout's root must be a RadioGroup, or the cast throws. It is inflated with no
        // parent because the dialog supplies its container.
        val themeChooser: RadioGroup = inflater.inflate(R.layout.dialog_theme_chooser, null) as RadioGroup
        // getMenuId ties each AppTheme to a radio button id, so checking it preselects the theme
        // currently in use.
        themeChooser.check(themeManager.getTheme().getMenuId())
        b.setView(themeChooser)
            .setTitle(R.string.change_theme)
            .setPositiveButton(android.R.string.ok) { di, i -> applyTheme(themeChooser, di, i) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun applyTheme(themeChooser: RadioGroup, di: DialogInterface?, i: Int) {
        val checkedRadioButtonId = themeChooser.getCheckedRadioButtonId()
        val selectedTheme = AppTheme.fromMenuId(checkedRadioButtonId)
        themeManager.setTheme(selectedTheme)
        // Recreating the activity is what makes the newly stored theme take effect on screen.
        activity!!.recreate()
    }
}
