/*
 * Hosts the main screen, a bottom-navigation pager of three fragments with a shared toolbar whose
 * parts are shown per selected page. Filter and sort changes from the toolbar's game filter
 * layout, plus two EventBus events, are broadcast to every attached GameListFragment. The activity
 * collects those fragments as they attach. On creation it also starts a sync for the current user
 * and loads the profile name and avatar into the profile toolbar. The activity rebuilds itself on
 * a new intent when the theme manager hands back a different theme object than the one captured at
 * creation.
 */
package hr.alsano.tenacity.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.binding.BaseBinding
import app.binding.MainBinding
import app.binding.ProfileImageBaseBinding
import app.data.SettingsRepository
import app.data.UserManager
import app.data.getUserId
import extensions.setVisible
import app.game.GameSort
import app.games.AboutFragment
import app.games.FilterUpdatedEvent
import app.games.GamesFragment
import app.games.ProfileFragment
import app.games.ui.GameListFragment
import app.theme.AppTheme
import app.theme.ThemeManager
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.base.view.SortFilterGamesLayout
import hr.alsano.tenacity.ui.games.SearchGamesActivity
import kotlinx.coroutines.launch
import sync.SyncManager
import events.AchievementTrackUpdatedEvent
import ui.BottomNavPagerHelper
import org.koin.android.ext.android.inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeActivity : AppCompatActivity() {

    private lateinit var binding: MainBinding
    private val profileRepositoryLazy = inject<UserManager>()
    /**
     * Guards onNewIntent so the theme check only runs after onCreate has assigned appTheme.
     */
    private var isCreated = false
    private val themeManagerLazy = inject<ThemeManager>()
    private lateinit var appTheme: AppTheme
    private val eventBusLazy = inject<EventBus>()
    private val settingsLazy = inject<SettingsRepository>()
    /**
     * These are lazy because binding is only assigned in onCreate, and touching the lateinit
     * binding earlier would throw.
     */
    private val profileToolbarLazy = lazy { binding.toolbar.profileToolbar }
    private val tenacityToolbarLazy = lazy { binding.toolbar.tenacityToolbar }
    /**
     * Filled by onAttachFragment, and every filter or sort change is pushed to each fragment in
     * this list.
     */
    private val gameFragments = ArrayList<GameListFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and the content view inflation so that the
        // inflated views pick up its style.
        setTheme(themeManager.getTheme().styleRes)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        isCreated = true
        // Captured so onNewIntent can detect a theme change.
        appTheme = themeManager.getTheme()

        // The order in which fragments are added fixes the page positions (0 games, 1 profile, 2
        // about) that onPageSelected relies on.
        BottomNavPagerHelper(binding.root, supportFragmentManager).apply {
            addFragment(GamesFragment())
            addFragment(ProfileFragment())
            addFragment(AboutFragment())
            setup()
        }

        setupFilters()
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers receive events
        // only between those two calls.
        eventBus.register(this)

        lifecycleScope.launch {
            SyncManager.sync(profileRepository.getUserId()!!)
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                // Example: selecting position 1 shows only the profile toolbar, hiding the game
                // filter and the tenacity toolbar.
                tenacityToolbar.root.setVisible(position == 2)
                binding.toolbar.gameFilter.setVisible(position == 0)
                profileToolbar.root.setVisible(position == 1)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // no op
            }

            override fun onPageScrollStateChanged(state: Int) {
                // no op
            }
        })

        loadProfile()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is GameListFragment) {
            gameFragments.add(fragment)
        }
    }

    private fun setupFilters() {
        binding.toolbar.gameFilter.setup(object : SortFilterGamesLayout.SortFilterListener {
            override fun onFilterChanged() {
                notifyFragments()
            }

            override fun onSortChanged(sort: GameSort) {
                // The sort is passed on directly, whereas filter changes are re-read from settings
                // in notifyFragments.
                gameFragments.forEach { it.onSortChanged(sort) }
            }

            override fun onSearchRequested() {
                // No games are passed, so the search screen loads them from the repository itself.
                startActivity(SearchGamesActivity.createIntent(this@HomeActivity))
            }
        })
    }

    @Subscribe
    fun onUpdateFilterEvent(event: FilterUpdatedEvent) {
        notifyFragments()
    }

    @Subscribe
    fun onAchTrackUpdateEvent(event: AchievementTrackUpdatedEvent) {
        notifyFragments()
    }

    private fun notifyFragments() {
        // Reads the stored filter at call time, so the toolbar callback and both events all apply
        // the latest saved filter.
        val filter = settings.getFilter()
        gameFragments.forEach { it.applyFilter(filter) }
    }

    override fun onDestroy() {
        eventBus.unregister(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (!isCreated) {
            return
        }

        // This is an identity comparison, so the activity is recreated only when the theme manager
        // returns a different object than the one captured in onCreate.
        if (appTheme !== themeManager.getTheme()) {
            recreate()
        }
    }

    private fun loadProfile() {
        // Runs in the lifecycle scope, so the toolbar views are updated only while the activity is
        // alive.
        lifecycleScope.launch {
            val profile = profileRepository.fetchProfile()!!
            profileToolbar.image.loadImage(profile.avatarUrl)
            profileToolbar.name.text = profile.name
        }
    }

    private val themeManager: ThemeManager get() = themeManagerLazy.value

    private val eventBus: EventBus get() = eventBusLazy.value

    private val settings: SettingsRepository get() = settingsLazy.value

    private val profileRepository: UserManager get() = profileRepositoryLazy.value

    private val profileToolbar: ProfileImageBaseBinding get() = profileToolbarLazy.value

    private val tenacityToolbar: BaseBinding get() = tenacityToolbarLazy.value
}
