/*
 * Shows the profile screen. Its buttons log an event and then open the stats, friends or
 * leaderboards screens, open the signed-in user's profile URL in a custom tab, or start an account
 * switch. Two lazily resolved Koin dependencies are used: UserManager supplies the current profile
 * and user id, and ProfileRepository lists the stored profiles for the switch dialog.
 * showSwitchAccountDialog fills a FriendsAdapter with every stored profile and an
 * AccountSelectListener. Picking another account that carries an id finishes the host and restarts
 * sign-in for that account, while the add button finishes the host and opens a plain sign-in
 * screen.
 */
package app.games

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.actions.WebSearchHelper
import app.binding.ProfileBinding
import app.data.UserManager
import app.data.getUserId
import app.extensions.createIntent
import app.extensions.inflateView
import app.friends.FriendsAdapter
import app.profile.Profile
import app.profile.ProfileRepository
import decoration.AchievementDecorator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.friends.FriendsActivity
import hr.alsano.tenacity.ui.leaderboards.LeaderboardsActivity
import hr.alsano.tenacity.ui.signin.SignInActivity
import hr.alsano.tenacity.ui.stats.StatsActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import ui.BaseBindingFragment

class ProfileFragment : BaseBindingFragment<ProfileBinding>() {

    /**
     * Holds the UserManager, which supplies fetchProfile for the profile button and getUserId for
     * the switch dialog.
     */
    private val profileRepoLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<UserManager>() }
    /**
     * Holds the ProfileRepository, the source of every profile listed in the switch-account
     * dialog.
     */
    private val accountRepoLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<ProfileRepository>() }

    override fun getContentLayoutResId() = R.layout.fragment_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stats.setOnClickListener { onStatsClick(it) }
        binding.friends.setOnClickListener { onFriendsClick(it) }
        binding.leaderboards.setOnClickListener { onLeaderboardsClick(it) }
        // The profile is awaited in the fragment's lifecycle scope, so the profile button gets its
        // listener only after the fetch completes. The coroutine is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            val profile = profileRepoLazy.value.fetchProfile()!!
            binding.actionSteamProfile.setOnClickListener {
                repository.logEvent(R.string.event_steam_profile_tap)
                // The profile captured here is the one fetched when the view was created, so its
                // URL is not refreshed later.
                WebSearchHelper.INSTANCE.openCustomTab(activity, profile.profileUrl)
            }
        }
        binding.actionSwitchProfile.setOnClickListener { onSignOutClick(it) }
    }

    private fun onStatsClick(view: View) {
        repository.logEvent(R.string.event_nav_stats)
        activity?.let { act ->
            act.startActivity(act.createIntent(StatsActivity::class.java))
        }
    }

    private fun onFriendsClick(view: View) {
        repository.logEvent(R.string.event_nav_friends)
        activity?.let { act ->
            act.startActivity(act.createIntent(FriendsActivity::class.java))
        }
    }

    private fun onLeaderboardsClick(view: View) {
        repository.logEvent(R.string.event_nav_leaderboards)
        activity?.let { act ->
            act.startActivity(act.createIntent(LeaderboardsActivity::class.java))
        }
    }

    private fun onSignOutClick(view: View) {
        repository.logEvent(R.string.event_nav_sign_out)
        showSwitchAccountDialog()
    }

    private fun showSwitchAccountDialog() {
        // The dialog is built and shown inside the coroutine, only after getAllProfiles has
        // returned the list.
        lifecycleScope.launch {
            val host = activity ?: return@launch
            val dialogView = host.inflateView(R.layout.dialog_switch_account)
            // The dialog is created before the adapter so that AccountSelectListener can dismiss
            // it.
            val dialog = MaterialAlertDialogBuilder(host).setView(dialogView).create()
            val list = accountRepoLazy.value.getAllProfiles()
            val recycler = dialogView.findViewById<RecyclerView>(R.id.recycler)
            val adapter = FriendsAdapter(list, AccountSelectListener(dialog, host), AllAccountsFilter())
            AchievementDecorator.decorate(recycler)
            recycler.adapter = adapter
            dialogView.findViewById<View>(R.id.addNewAccountBtn).setOnClickListener {
                // The host is finished before sign-in starts, so the current screen is not left
                // underneath the sign-in screen.
                host.finish()
                host.startActivity(host.createIntent(SignInActivity::class.java))
            }
            dialog.show()
        }
    }

    /**
     * It is an inner class so it can read the fragment's profileRepoLazy and call the fragment's
     * startActivity.
     */
    private inner class AccountSelectListener(private val dialog: AlertDialog, private val hostActivity: FragmentActivity) : FriendsAdapter.OnProfileActionListener {

        override fun onProfileSelected(position: Int, profile: Profile) {
            // Picking the account that is already signed in just closes the dialog
            if (profile.userId == profileRepoLazy.value.getUserId()) {
                dialog.dismiss()
                return
            }
            // A profile with a null id is ignored, and the dialog then stays open.
            profile.steamId?.let { newId ->
                hostActivity.finish()
                val intent = SignInActivity.createIntent(hostActivity, newId)
                // This is the fragment's startActivity, called after the host has been finished,
                // and the intent built by SignInActivity.createIntent carries the chosen id.
                startActivity(intent)
            }
        }

        /**
         * An empty profile list needs no handling here, so the dialog simply shows no rows.
         */
        override fun onEmptyResults() {
        }
    }
}
