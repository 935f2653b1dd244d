/*
 * Loads a Steam user's owned games and profile statistics and shows them as stat tiles, with menu
 * actions to compare, share a screenshot of the tiles, or open the Steam profile. Once the
 * activity is created, one coroutine sets the toolbar subtitle, then loads owned games, then
 * profile stats, strictly in that order. The owned games feed FriendStats for the first four tiles
 * and set statsLoaded, which rebuilds the menu so its items appear. Profile stats fill the
 * remaining tiles or "?" placeholders. Subclasses override getSteamId, fetchProfileName,
 * getSteamProfileUrl and isOwnProfile to show another user, which switches the menu, comparison
 * target and tile click handlers.
 */
package hr.alsano.tenacity.ui.stats

import app.actions.StoragePermissionHelper
import app.actions.WebSearchHelper
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import app.binding.StatsBaseBinding
import app.data.UserManager
import errors.AchievementError
import app.event.EventBus
import extensions.captureBitmap
import extensions.createIntent
import extensions.hide
import extensions.setAllItemsVisible
import extensions.setItemVisibleById
import extensions.showAlertDialog
import extensions.showLongToastRes
import extensions.showShortToastRes
import friends.FriendStats
import app.game.GameEntry
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.games.CompletedGamesActivity
import hr.alsano.tenacity.ui.games.TenacityScoreActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import app.parser.SteamApiWrapper
import app.screens.message
import player.PlayerStats
import stats.completedGames
import stats.speed
import stats.tenacityScore
import app.game2.GameRepository
import app.dortenia.data.ZootService
import ui.BaseBindingActivity
import java.io.ByteArrayOutputStream
import java.util.Locale

/**
 * Open so that a subclass can show a different profile through the open getters below.
 */
open class StatsActivity : BaseBindingActivity<StatsBaseBinding>() {

    private val gamesRepository: SteamApiWrapper by inject()
    private val statsRepository: ZootService by inject()
    private val sessionRepository: UserManager by inject()
    private val eventBus: EventBus by inject()

    /**
     * Stays false until showStats runs and is never reset, so menu items stay hidden after a games
     * load error.
     */
    private var statsLoaded = false

    override fun getContentLayoutResId(): Int = R.layout.activity_stats

    init {
        // The block waits for the CREATED state and runs sequentially, so an exception from
        // fetchProfileName (null profile or name) stops both fetches that follow.
        lifecycleScope.launchWhenCreated {

            val profileName = fetchProfileName()
            setToolbarSubtitle(profileName)

            fetchOwnedGames()
            fetchGlobalProgress()
        }
    }

    private suspend fun fetchOwnedGames() {
        val response = gamesRepository.getOwnedGames(getSteamId())
        // A failed response maps to UNKNOWN even if it carries data, and a successful but null or
        // empty list maps to NO_GAMES. The non-empty check is what makes data!! below hold.
        if (!response.isSuccess) {
            showLoadError(AchievementError.UNKNOWN)
        } else if (response.data.isNullOrEmpty()) {
            showLoadError(AchievementError.NO_GAMES)
        } else {
            showStats(response.data!!)
        }
    }

    /**
     * Every error other than NO_GAMES shows the generic message.
     */
    private fun showLoadError(error: AchievementError) {
        binding.neverPlayedLayout.hide()
        when (error) {
            AchievementError.NO_GAMES -> binding.errorMessage.message.showText(R.string.no_games)
            else -> binding.errorMessage.message.showText(R.string.generic_error_message)
        }
    }

    /**
     * Keeps the list in the lateinit games field and fills four tiles from FriendStats.
     * invalidateOptionsMenu makes onCreateOptionsMenu run again, now with statsLoaded true.
     */
    private fun showStats(games: List<GameEntry>) {
        this.games = games
        val stats = FriendStats(games)

        binding.totalGamesStat.setStat(stats.totalGames())
        binding.totalPlaytimeStat.setStat(stats.totalPlaytime())
        binding.lockedAchievementsStat.setStat(stats.recentPlaytime())
        binding.unlockSpeedStat.setStat(stats.neverPlayed())

        statsLoaded = true
        invalidateOptionsMenu()
    }

    /**
     * Requires a non-null userId in the session, otherwise this throws.
     */
    protected open fun getSteamId(): String {
        return sessionRepository.userId!!
    }

    /**
     * Both the fetched profile and its name must be non-null, or this throws.
     */
    open suspend fun fetchProfileName(): String {
        return sessionRepository.fetchProfile()!!.name!!
    }

    /**
     * The empty default keeps the Steam profile menu item hidden unless a subclass returns a URL.
     */
    protected open fun getSteamProfileUrl(): String {
        return ""
    }

    private lateinit var games: List<GameEntry>
    private var userStats: PlayerStats? = null
    private val achievementRepository: GameRepository by inject()

    /**
     * Chooses the menu resource, what compare does, and whether the completed-games and
     * tenacity-score tiles respond to clicks.
     */
    open fun isOwnProfile(): Boolean {
        return true
    }

    /**
     * The blanket visibility call runs before the Steam item call, so the Steam item's visibility
     * comes from the URL check, not from statsLoaded.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (isOwnProfile()) {
            menuInflater.inflate(R.menu.menu_stats_me, menu)
        } else {
            menuInflater.inflate(R.menu.menu_stats_friend, menu)
        }

        // Hide more menu items if stats are not loaded
        menu.setAllItemsVisible(isVisible = statsLoaded)

        // But hide the Steam menu item if we don't have the link
        menu.setItemVisibleById(
            R.id.action_steam_profile,
            getSteamProfileUrl().isNotEmpty()
        )

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus.unregister(this)
    }

    /**
     * Handled items return true; anything else goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_compare -> {
                onCompareClick()
                true
            }
            R.id.action_share -> {
                shareStats()
                true
            }
            R.id.action_steam_profile -> {
                repository.logEvent(R.string.event_steam_profile_tap)
                // Reachable only when getSteamProfileUrl is non-empty, because the menu hides the
                // item otherwise.
                WebSearchHelper.INSTANCE.openCustomTab(this, getSteamProfileUrl())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // On a grant, shareStats runs again and now passes its permission check; on a denial,
            // only a toast is shown and there is no retry.
            222 -> {
                if (StoragePermissionHelper.isPermissionGranted(permissions, grantResults)) {
                    // We'll take you back there!
                    shareStats()
                } else {
                    showLongToastRes(this, R.string.storage_permission_needed)
                }
            }
        }
    }

    private fun onCompareClick() {
        // A coroutine is needed because the friend branch calls the suspending fetchProfileName.
        lifecycleScope.launch {
            repository.logEvent(R.string.event_compare_stats)

            if (isOwnProfile()) {
                this@StatsActivity.startActivity(createIntent(FriendSelectionForStatsActivity::class.java))
            } else {
                // For another user's profile, that user's id and fetched name are passed to the
                // comparison screen, which is why this runs inside a coroutine.
                val intent = StatsComparisonActivity.newIntent(
                    this@StatsActivity,
                    getSteamId(),
                    fetchProfileName()
                )
                this@StatsActivity.startActivity(intent)
            }
        }
    }

    /**
     * Requests permission to write to storage. If it has been granted, starts sharing,
     * otherwise starts permission requesting flow.
     */
    private fun shareStats() {
        // Returns right after asking for permission; sharing resumes through
        // onRequestPermissionsResult once the user grants it.
        if (!StoragePermissionHelper.hasStoragePermission(this)) {
            StoragePermissionHelper.requestStoragePermission(this)
            return
        }

        repository.logEvent(R.string.event_share_stats)

        // Renders the stats container view into a bitmap, so the image shows whatever the tiles
        // display at that moment, including "?" placeholders.
        val bitmap = captureBitmap(binding.statsContainer)

        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, bytes)

        // Saves the bitmap to the shared image store with the title "Stats" and returns its URI as
        // a string, which becomes the EXTRA_STREAM of the share intent.
        val path = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "Stats", null)

        val uri = Uri.parse(path)

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)

        // If no app can handle the chooser, a toast is shown instead of crashing.
        try {
            val chooser = Intent.createChooser(shareIntent, getString(R.string.share_stats))
            startActivity(chooser)
        } catch (ex: ActivityNotFoundException) {
            showLongToastRes(this, R.string.share_failed_no_app)
        }
    }

    private suspend fun fetchGlobalProgress() {
        val response = statsRepository.getProfile(getSteamId())

        // On failure userStats stays null, so later taps on completed games return early. All six
        // profile tiles show "?".
        if (!response.isSuccess || response.data == null) {
            showPlaceholders()
            return
        }

        userStats = response.data

        onUserStatsLoaded()
    }

    private fun showPlaceholders() {
        binding.apply {
            recentPlaytimeStat.setStat("?")
            perfectGamesStat.setStat("?")
            unlockedAchievementsStat.setStat("?")
            averageCompletionStat.setStat("?")
            neverPlayedCountStat.setStat("?")
            totalTenacityScoreStat.setStat("?")
        }
    }

    /**
     * On your own profile, the locked count is the sum of progressDelta over locally loaded games;
     * for example, deltas 3, 0 and 5 show 8. Another user's profile shows "?". The dialog click
     * listener is set in both cases.
     */
    private suspend fun onUserStatsLoaded() {
        binding.apply {

            // Unique locked achievements
            if (isOwnProfile()) {
                val completedGames = achievementRepository.loadCurrentUserGames()
                val uniqueAchievements = completedGames.sumOf { it.progressDelta }
                perfectGamesStat.setStat(uniqueAchievements)
            } else {
                perfectGamesStat.setStat("?")
            }

            perfectGamesStat.setOnClickListener {
                showLockedAchDialog()
            }

            // Non-null here because fetchGlobalProgress assigns userStats just before calling
            // this.
            val stats = userStats!!

            recentPlaytimeStat.setStat(stats.totalAchievements)
            recentPlaytimeStat.setOnClickListener {
                showTotalAchDialog()
            }

            // Completed games
            unlockedAchievementsStat.setStat(stats.completedGames.size)

            // Only your own profile can open the completed-games list.
            if (isOwnProfile()) {
                unlockedAchievementsStat.setOnClickListener {
                    openCompletedGames()
                }
            }

            // Average completion
            val averageCompletion = if (stats.averageCompletionDouble > -1) {
                String.format(Locale.US, "%.2f", stats.averageCompletionDouble)
            } else {
                stats.averageCompletion
            }
            averageCompletionStat.setStat(averageCompletion)
            averageCompletionStat.setOnClickListener {
                showCompletionDialog()
            }

            // Speed
            val speedStat = String.format(Locale.US, "%.2f", stats.speed)
            // Speed is always shown with two decimals, so 1.5 shows "1.50".
            neverPlayedCountStat.setStat(speedStat)
            neverPlayedCountStat.setOnClickListener {
                showSpeedDialog()
            }

            // Tenacity score
            if (stats.tenacityScore > 0L) {
                // Only a positive score is shown. Zero or a negative value shows "?" and gets no
                // click listener, even on your own profile.
                totalTenacityScoreStat.setStat(stats.tenacityScore)

                if (isOwnProfile()) {
                    totalTenacityScoreStat.setOnClickListener {
                        openTenacityScore()
                    }
                }
            } else {
                totalTenacityScoreStat.setStat("?")
            }
        }
    }

    private fun openTenacityScore() {
        repository.logEvent(R.string.event_progress_total_tenacity_score_tap)
        val intent = createIntent(TenacityScoreActivity::class.java)
        startActivity(intent)
    }

    private fun openCompletedGames() {
        // Does nothing until profile stats have loaded.
        val stats = userStats ?: return

        repository.logEvent(R.string.event_progress_completed_games_tap)

        if (stats.completedGames.isEmpty()) {
            showShortToastRes(this, R.string.no_completed_games)
        } else {
            // Converting to a HashSet drops duplicates and loses order before the set goes to
            // CompletedGamesActivity.
            val games = stats.completedGames.toHashSet()
            val intent = CompletedGamesActivity.newIntent(this, games)
            startActivity(intent)
        }
    }

    /**
     * Each dialog helper logs an analytics event first, then shows a fixed explanatory message.
     */
    private fun showCompletionDialog() {
        repository.logEvent(R.string.event_progress_completion_tap)
        showAlertDialog(this, R.string.completion_dialog_message)
    }

    private fun showLockedAchDialog() {
        repository.logEvent(R.string.event_progress_total_ach_tap)
        showAlertDialog(this, R.string.locked_ach_dialog_message)
    }

    private fun showSpeedDialog() {
        repository.logEvent(R.string.event_progress_speed_tap)
        showAlertDialog(this, R.string.speed_dialog_message)
    }

    private fun showTotalAchDialog() {
        repository.logEvent(R.string.event_progress_total_ach_tap)
        showAlertDialog(this, R.string.total_ach_dialog_message)
    }
}
