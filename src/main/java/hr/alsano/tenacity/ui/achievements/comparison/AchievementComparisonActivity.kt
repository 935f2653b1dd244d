/*
 * Shows the signed-in user's achievement progress for one game next to a friend's, split across
 * five tabs. Once the activity reaches the created state, a coroutine builds the tabs, sets the
 * title and subtitle, and fetches the friend's owned games. The achievement comparison is
 * requested only if the game is among those games. Fragments that implement ComparisonListener are
 * collected as they attach, and each one collected receives the comparison when it arrives, which
 * also reveals the share menu. Any failure shows a toast and closes the activity.
 */
package hr.alsano.tenacity.ui.achievements.comparison

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.actions.ShareHelper
import app.binding.ActivityWithTabsBinding
import app.comparison.BothComparisonFragment
import app.comparison.ComparisonListener
import app.comparison.ComparisonStatsFragment
import app.comparison.FriendComparisonFragment
import app.comparison.MeComparisonFragment
import app.comparison.NoneComparisonFragment
import app.data.UserManager
import errors.AchievementError
import errors.AchievementError.GAME_NOT_OWNED
import errors.AchievementError.UNKNOWN
import app.extensions.extra
import app.extensions.showLongToast
import app.game.AchievementComparison
import app.game.GameEntry
import app.parser.SteamApiWrapper
import app.profile.Profile
import hr.alsano.tenacity.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ui.BaseBindingActivity
import ui.TabbedPagerController

class AchievementComparisonActivity : BaseBindingActivity<ActivityWithTabsBinding>() {

    /**
     * The three values below are read from the intent extras written by createIntentWithIds, so
     * the key constants must stay in step.
     */
    private val game: GameEntry by extra(EXTRA_GAME)
    private val friendId: String by extra(EXTRA_FRIEND_ID)
    private val friendName: String by extra(EXTRA_FRIEND_NAME)

    /**
     * Stays null until the comparison loads; menu visibility and the share action both depend on
     * it.
     */
    private var comparison: AchievementComparison? = null

    /**
     * Filled by onAttachFragment; only fragments already in this list when applyComparison runs
     * get the comparison.
     */
    private val fragments = ArrayList<ComparisonListener>()
    private val comparisonRepository: SteamApiWrapper by inject()
    private val profileRepository: UserManager by inject()

    init {
        // launchWhenCreated suspends until the activity is created, so the window and fragment
        // manager are usable inside the block.
        lifecycleScope.launchWhenCreated {
            val tabController = TabbedPagerController(window.decorView, supportFragmentManager)
            addTabs(tabController)
            // Selects index 0, the stats tab added first in addTabs.
            tabController.setupTabs(0)
            val profile = profileRepository.fetchProfile()
            setTitle(getString(R.string.vs, profile?.name, friendName))
            supportActionBar!!.subtitle = game.title

            val result = comparisonRepository.getOwnedGames(friendId)
            if (result.isSuccess) {
                // A successful result is assumed to carry non-null data.
                onGamesLoaded(result.data!!)
            } else {
                showUnknownError()
            }
        }
    }

    private fun onGamesLoaded(friendGames: List<GameEntry>) {
        for (g in friendGames) {
            // Ownership is decided by GameEntry equality; returning at the first match means
            // duplicate entries trigger only one load.
            if (g == game) {
                loadProgressComparison()
                return
            }
        }

        // Reached when no entry matched, including when the list is empty.
        showError(GAME_NOT_OWNED)
    }

    private fun loadProgressComparison() {
        lifecycleScope.launch {
            val result = comparisonRepository.getAchievementComparison(
                profileRepository.userId!!,
                friendId, game.appId
            )
            if (result.isSuccess) {
                applyComparison(result.data!!)
            } else {
                onLoadFailed(result.error)
            }
        }
    }

    private fun applyComparison(comparison: AchievementComparison) {
        this.comparison = comparison
        // Makes onCreateOptionsMenu run again so its items turn visible now that the comparison is
        // set.
        invalidateOptionsMenu()

        for (f in fragments) {
            f.bindComparison(comparison)
        }
    }

    private fun showUnknownError() {
        showError(UNKNOWN)
    }

    private fun addTabs(controller: TabbedPagerController) {
        controller.addFragment(ComparisonStatsFragment(), getString(R.string.stats))
        controller.addFragment(
            MeComparisonFragment.factory.newInstance(game),
            getString(R.string.me_only)
        )
        controller.addFragment(
            FriendComparisonFragment.factory.newInstance(game),
            getString(R.string.friend_only)
        )
        controller.addFragment(
            BothComparisonFragment.factory.newInstance(game),
            getString(R.string.both)
        )
        controller.addFragment(
            NoneComparisonFragment.factory.newInstance(game),
            getString(R.string.no_one)
        )
    }

    /**
     * The throwable is ignored; every load failure is reported as UNKNOWN.
     */
    private fun onLoadFailed(throwable: Throwable?) {
        showError(UNKNOWN)
    }

    private fun showError(error: AchievementError) {
        // Any error other than GAME_NOT_OWNED gets the private-profile message.
        val message =
            if (error === GAME_NOT_OWNED)
                getString(R.string.friend_does_not_own_game, friendName)
            else
                getString(R.string.error_message_private_profile, friendName)

        showLongToast(this, message)
        // Closes the screen after the toast, since there is nothing left to show.
        finish()
    }

    override fun getContentLayoutResId(): Int =
        R.layout.activity_with_tabs

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is ComparisonListener) {
            fragments.add(fragment)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_friend_comparison, menu)
        val hasComparison = comparison != null
        // Hides every menu item while the comparison is null, which keeps the share action from
        // running before data exists.
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = hasComparison
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_share) {
            // The non-null assertion on comparison relies on the share item being visible only
            // after applyComparison has set it.
            ShareHelper.INSTANCE.shareGameComparison(this, game.title!!, comparison!!)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {

        private const val EXTRA_GAME = "EXTRA_GAME"
        private const val EXTRA_FRIEND_ID = "EXTRA_FRIEND_ID"
        private const val EXTRA_FRIEND_NAME = "EXTRA_FRIEND_NAME"

        /**
         * Requires the friend's id and name to be non-null.
         */
        fun createIntent(activity: Activity, game: GameEntry, friend: Profile): Intent {
            return createIntentWithIds(activity, game, friend.id!!, friend.name!!)
        }

        fun createIntentWithIds(
            activity: Activity,
            game: GameEntry,
            friendId: String,
            friendName: String
        ): Intent {
            // putExtra only accepts a GameEntry if it is Parcelable or Serializable.
            val intent = Intent(activity, AchievementComparisonActivity::class.java)
            intent.putExtra(EXTRA_GAME, game)
            intent.putExtra(EXTRA_FRIEND_ID, friendId)
            intent.putExtra(EXTRA_FRIEND_NAME, friendName)

            return intent
        }
    }
}
