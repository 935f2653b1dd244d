/*
 * Shows one game's achievements in a five-tab screen, with the game passed in the launching intent
 * under EXTRA_GAME. The view model loads the list as LiveData, and every emission goes through
 * applyAchievements. That method sends the list or an error to each attached AchievementsView tab,
 * refreshes the menu, checks for newly cleared tracked achievements and rebinds the sort/filter
 * footer. Tabs register themselves through onAttachFragment, so a tab attached after an emission
 * only sees the next one. Menu actions refresh, search, open guides, track all, or hide the game
 * and close the screen.
 */
package hr.alsano.tenacity.ui.achievements.gamedetails

import achievement.Achievement
import achievement.AchievementSort
import achievement.filterByIds
import achievement.sumPoints
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewStub
import android.widget.AdapterView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import app.data.AchievementTracker
import app.data.SettingsRepository
import app.binding.ActivityWithTabsBinding
import app.achievements.gamedetails.GameDetailsViewModel
import app.achievements.gamedetails.GameInfoFragment
import details.GameLockedFragment
import app.achievements.gamedetails.GameProgressFragment
import details.GameTrackedFragment
import details.GameUnlockedFragment
import errors.AchievementError
import errors.achievementErrorOf
import app.event.EventBus
import extensions.hide
import extensions.setAllItemsVisible
import extensions.setItemVisibleById
import extensions.show
import extensions.showShortToast
import extensions.showShortToastRes
import app.games.FilterUpdatedEvent
import app.game.GameEntry
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.achievements.cleared.ClearedAchsActivity
import hr.alsano.tenacity.ui.achievements.search.SearchAchsActivity
import hr.alsano.tenacity.ui.base.view.AchDisplaySettingsLayout
import listeners.SimpleOnItemSelectedListener
import listeners.SimpleOnTabSelectedListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import result.Result
import app.settings.AppSettings
import tracking.AchievementTrackUpdatedEvent
import ui.BaseBindingActivity
import ui.TabbedPagerController
import app.achievements.ui.AchievementsView
import app.actions.WebSearchHelper

class GameDetailsActivity : BaseBindingActivity<ActivityWithTabsBinding>() {

    /**
     * Read lazily on first use; it throws IllegalArgumentException if the extra is absent or is
     * not a GameEntry, so launch this screen through createIntent.
     */
    private val game: GameEntry by lazy {
        intent?.extras?.get(EXTRA_GAME) as? GameEntry
            ?: throw IllegalArgumentException("Missing intent extra $EXTRA_GAME")
    }

    private val achievementTracker: AchievementTracker by inject()
    private val sortSettings: AppSettings by inject()
    private val eventBus: EventBus by inject()
    private val hiddenGames: SettingsRepository by inject()

    override fun getContentLayoutResId() = R.layout.activity_with_tabs

    private fun analytics() = repository

    private val viewModel: GameDetailsViewModel by viewModel()

    /**
     * True between a user refresh and the next result. It blocks repeated refreshes and decides
     * whether the success toast is shown.
     */
    private var refreshing = false

    /**
     * The last toast from showToast, kept so the next one or onStop can cancel it instead of
     * letting toasts queue up.
     */
    private var toast: Toast? = null

    private lateinit var achDisplaySettingsLayout: AchDisplaySettingsLayout

    /**
     * Filled by onAttachFragment. Every result, sort change and list restore is sent to each of
     * these tabs.
     */
    private val tabFragments = arrayListOf<AchievementsView>()

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is AchievementsView) {
            tabFragments.add(fragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The footer stub is inflated once here. achDisplaySettingsLayout is lateinit, so nothing
        // may touch it before this line runs.
        achDisplaySettingsLayout = findViewById<ViewStub>(R.id.footer_stub).apply {
            layoutResource = R.layout.include_ach_sort_filter_footer
        }.inflate() as AchDisplaySettingsLayout

        setTitle(R.string.achievements)
        supportActionBar!!.title = game.title

        val tabs = TabbedPagerController(window.decorView, supportFragmentManager)

        setupTabs(tabs)

        // The sort/filter footer is only shown on the achievement list tabs
        tabs.setupTabs(1, object : SimpleOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    // Positions follow the order in setupTabs, so 2, 3 and 4 are the tracked,
                    // locked and unlocked tabs.
                    2, 3, 4 -> achDisplaySettingsLayout.show()
                    else -> achDisplaySettingsLayout.hide()
                }
            }
        })

        // Selects the game, then observes the list; each emission lands in applyAchievements.
        viewModel.selectGame(game)

        viewModel.getAchievements(refresh = false).observe(
            this,
            Observer {
                applyAchievements(it)
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_game_details, menu)
        menu.apply {
            // Every item first follows hasAchievements, and the two calls after it override that
            // for single items, so their order matters. invalidateOptionsMenu in applyAchievements
            // re-runs this once data arrives.
            setAllItemsVisible(viewModel.hasAchievements())
            // Hide/show game menu item needs to be always visible
            setItemVisibleById(R.id.action_hide_game, true)

            setItemVisibleById(R.id.action_track_all_with_progress, viewModel.hasAchievementList())
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                startActivity(
                    SearchAchsActivity.createIntent(
                        this,
                        game,
                        viewModel.getAchievementList()
                    )
                )
                true
            }
            R.id.action_track_all -> {
                trackAll(false)
                true
            }
            R.id.action_track_all_with_progress -> {
                trackAll(true)
                true
            }
            R.id.refresh -> {
                refreshAchievements()
                true
            }
            R.id.action_guides -> {
                openGuides()
                true
            }
            R.id.action_hide_game -> {
                // Stores the game as hidden, posts FilterUpdatedEvent for listeners of the game
                // filter, and then closes this screen.
                hiddenGames.hideGame(game)
                eventBus.post(FilterUpdatedEvent())
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * On success, a null or empty list becomes NO_ACHIEVEMENTS on every tab, and otherwise each
     * tab gets the list. On failure the error is mapped once with achievementErrorOf and shown on
     * every tab, and refreshing is cleared without the success toast.
     */
    private fun applyAchievements(achievements: Result<List<Achievement>?>) {
        if (achievements.isSuccess) {
            if (refreshing) {
                showToast(R.string.achievements_refreshed)
                refreshing = false
            }

            // Re-runs onCreateOptionsMenu so item visibility matches the loaded data.
            invalidateOptionsMenu()

            tabFragments.forEach {
                val achs = achievements.value
                if (achs == null || achs.isEmpty()) {
                    it.showError(AchievementError.NO_ACHIEVEMENTS)
                } else {
                    it.showAchievements(achievements.value)
                }
            }

            checkAndShowCleared(achievements.value)

            // Runs after each successful load, so the spinner and the confirm listener are bound
            // again every time.
            setupDisplaySettings()
        } else {
            refreshing = false
            val error = achievementErrorOf(achievements.error)
            tabFragments.forEach {
                it.showError(error)
            }
        }
    }

    /**
     * Stores the sort first, so the spinner's next bind starts from it, then pushes the sort to
     * every tab.
     */
    private fun applySortType(sort: AchievementSort) {
        sortSettings.setAchSort(sort)
        tabFragments.forEach {
            it.setSort(sort)
        }
    }

    private fun openGuides() {
        analytics().track(R.string.event_achievement_guide_tap)
        // The appId is formatted into the guides URL string resource, and the result opens in a
        // custom tab.
        val url = getString(R.string.steam_game_achievement_guides_url, game.appId.toString())
        WebSearchHelper.INSTANCE.openCustomTab(this, url)
    }

    private fun refreshAchievements() {
        // Ignores taps while a refresh is pending. The flag is reset in applyAchievements on both
        // success and failure.
        if (refreshing) return
        refreshing = true
        showToast(R.string.refreshing_achievements)
        viewModel.refresh()
    }

    private fun setupDisplaySettings() {
        // The spinner starts at the stored sort's ordinal, so the entries in R.array.ach_sort_type
        // must stay in the same order as AchievementSort.
        achDisplaySettingsLayout.bindSortSpinner(
            sortSettings.getAchSort().ordinal,
            R.array.ach_sort_type,
            object : SimpleOnItemSelectedListener() {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    applySortType(achDisplaySettingsLayout.getSort())
                }
            }
        )

        achDisplaySettingsLayout.setListener(object :
            AchDisplaySettingsLayout.OnConfirmListener {
            override fun onConfirm(languageChanged: Boolean) {
                // After a language change the list is reloaded with refresh = true.
                // Otherwise each tab restores its list without a reload.
                if (languageChanged) {
                    viewModel.getAchievements(refresh = true).observe(
                        this@GameDetailsActivity,
                        Observer {
                            applyAchievements(it)
                        }
                    )
                } else {
                    tabFragments.forEach {
                        it.restoreList()
                    }
                }
            }
        })
    }

    override fun onStop() {
        // Cancels a pending refresh toast so it does not outlive the visible screen.
        toast?.cancel()
        toast = null
        super.onStop()
    }

    private fun showToast(@StringRes stringRes: Int) {
        toast?.cancel()
        toast = showShortToastRes(stringRes)
    }

    private fun checkAndShowCleared(achievements: List<Achievement>?) {
        // checkCleared returns the ids of cleared achievements for this appId. When it returns
        // none, nothing is posted or shown.
        val clearedIds = achievementTracker.checkCleared(achievements, game.appId)
        if (clearedIds.isNotEmpty()) {
            eventBus.post(AchievementTrackUpdatedEvent(game.appId))
            showClearedSnackbar(achievements!!.filterByIds(clearedIds))
        }
    }

    private fun showClearedSnackbar(achievements: List<Achievement>) {
        // For example, three cleared achievements worth 10, 20 and 30 points give count 3, the
        // plural form for 3 and 60 points in n_achs_cleared.
        val count = achievements.size
        val achText = resources.getQuantityString(R.plurals.achievement, count)
        val points = achievements.sumPoints()
        val snackbarText = getString(R.string.n_achs_cleared, count, achText, points)

        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or replaced. Its View
        // action opens ClearedAchsActivity with just the cleared achievements.
        Snackbar.make(binding.coordinatorLayout, snackbarText, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.view) {
                startActivity(ClearedAchsActivity.createIntent(this, game, achievements))
            }
            .show()
    }

    /**
     * Logs which variant was tapped, then tracks from the current list once it is available.
     */
    private fun trackAll(withProgress: Boolean) {
        if (withProgress) {
            analytics().track(R.string.event_track_all_tap_with_progress)
        } else {
            analytics().track(R.string.event_track_all_tap)
        }
        val achievements = viewModel.getAchievements(refresh = false)
        // LiveData delivers its current value to a new observer once the lifecycle is started, so
        // a list that is already loaded is tracked right away.
        achievements.observe(
            this,
            object : Observer<Result<List<Achievement>?>> { override fun onChanged(value: Result<List<Achievement>?>) {
                // Tracks once, for this tap: later loads into the same LiveData track nothing.
                achievements.removeObserver(this)
                value.let {
                    val tracked = achievementTracker.trackAll(
                        achievements = it.value,
                        gameId = game.appId,
                        withProgress = withProgress
                    )
                    // trackAll returns how many achievements it tracked. Zero gives a short toast
                    // and posts no event.
                    if (tracked == 0) {
                        showShortToastRes(R.string.action_track_all_nothing_to_do)
                    } else {
                        eventBus.post(AchievementTrackUpdatedEvent(game.appId))
                        val trackedQuantityString =
                            resources.getQuantityString(R.plurals.achievement, tracked)
                        val confirmation = getString(
                            R.string.action_track_all_confirmation,
                            tracked,
                            trackedQuantityString
                        )
                        showShortToast(confirmation)
                        // Re-applies the footer's current sort, storing it and sending it again to
                        // every tab after the tracked set changed.
                        applySortType(achDisplaySettingsLayout.getSort())
                    }
                }
            } }
        )
    }

    /**
     * The order here sets tab positions 0 to 4, and the footer visibility check in onCreate relies
     * on those positions.
     */
    private fun setupTabs(tabs: TabbedPagerController) {
        with(tabs) {
            addFragment(GameInfoFragment(), getString(R.string.game_info))
            addFragment(GameProgressFragment(), getString(R.string.progress))
            addFragment(GameTrackedFragment.newInstance(game), getString(R.string.tracked))
            addFragment(GameLockedFragment.newInstance(game), getString(R.string.locked))
            addFragment(GameUnlockedFragment.newInstance(game), getString(R.string.unlocked))
        }
    }

    companion object {

        private const val EXTRA_GAME = "EXTRA_GAME"

        /**
         * Puts the game under EXTRA_GAME, where the lazy game property reads it back.
         */
        fun createIntent(context: Context, game: GameEntry) =
            Intent(context, GameDetailsActivity::class.java).apply {
                putExtra(EXTRA_GAME, game)
            }
    }
}
