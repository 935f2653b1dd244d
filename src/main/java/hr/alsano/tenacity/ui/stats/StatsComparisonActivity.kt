/*
 * Shows the signed-in user's game and achievement figures side by side with one friend's. Callers
 * build the launch intent with newIntent, which packs the friend's id and name as extras that are
 * read lazily later. Once the activity is created, one coroutine sets the title, loads both game
 * libraries, then both achievement profiles, then starts the avatar loads. Each result is stored
 * in its own nullable field, and updateStats draws the comparison only after all four are present.
 */
package hr.alsano.tenacity.ui.stats

import achievement.AchievementError
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.binding.ComparisonBaseBinding
import common.Result
import app.data.UserManager
import app.data.getUserId
import extensions.hide
import extensions.show
import app.game.GameEntry
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.base.view.ZootImageView
import kotlinx.coroutines.launch
import model.FriendStats
import model.Profile
import org.koin.android.ext.android.inject
import app.parser.SteamApiWrapper
import app.screens.averageCompletion
import app.screens.errorView
import app.screens.showMessage
import app.screens.avatarFriend
import app.screens.avatarMe
import app.screens.perfectGames
import app.screens.profileContainer
import app.screens.statsSection
import app.screens.totalAchievements
import app.screens.totalTenacityScore
import app.screens.unlockSpeed
import stats.PlayerStats
import stats.unlockSpeed
import ui.BaseBindingActivity
import app.dortenia.data.ZootService

class StatsComparisonActivity : BaseBindingActivity<ComparisonBaseBinding>() {

  companion object {

    private const val EXTRA_FRIEND_ID = "EXTRA_FRIEND_ID"
    private const val EXTRA_FRIEND_NAME = "EXTRA_FRIEND_NAME"

    /**
     * Throws NullPointerException if the profile has no id or no name, before any intent is built.
     */
    fun newIntent(activity: Activity, friend: Profile): Intent {
      return newIntent(activity, friend.id!!, friend.name!!)
    }

    fun newIntent(activity: Activity, friendId: String, friendName: String): Intent {
      return Intent(activity, StatsComparisonActivity::class.java).apply {
        putExtra(EXTRA_FRIEND_ID, friendId)
        putExtra(EXTRA_FRIEND_NAME, friendName)
      }
    }
  }

  private val steamApi: SteamApiWrapper by inject()
  /**
   * Read on first access, inside the creation coroutine; a missing or non-String extra throws
   * IllegalArgumentException at that point, not at launch.
   */
  private val friendId: String by lazy {
    val value = intent?.extras?.get(EXTRA_FRIEND_ID)
    value as? String ?: throw IllegalArgumentException("Missing intent extra $EXTRA_FRIEND_ID")
  }
  private val friendName: String by lazy {
    val value = intent?.extras?.get(EXTRA_FRIEND_NAME)
    value as? String ?: throw IllegalArgumentException("Missing intent extra $EXTRA_FRIEND_NAME")
  }

  private val userManager: UserManager by inject()
  private val zootService: ZootService by inject()

  /**
   * The two FriendStats fields are filled by fetchGames and the two Result fields by
   * fetchGlobalProgress. Each setter calls updateStats, which ignores every call until all four
   * are set.
   */
  private var ownStats: FriendStats? = null
  private var friendStats: FriendStats? = null
  private var ownAchievements: Result<PlayerStats?>? = null
  private var friendAchievements: Result<PlayerStats?>? = null

  init {
    // The block waits until the lifecycle reaches CREATED and then runs its steps in order. Games
    // are fully fetched before achievement profiles are requested, and the avatar loads start only
    // after both.
    lifecycleScope.launchWhenCreated {
      val profile = userManager.fetchProfile()!!
      supportActionBar!!.title = getString(R.string.vs, profile.name, friendName)

      fetchGames()
      fetchGlobalProgress()
      loadAvatar(userManager.getUserId(), binding.avatarMe)
      loadAvatar(friendId, binding.avatarFriend)
    }
  }

  override fun getContentLayoutResId() = R.layout.activity_stats_comparison

  /**
   * Each guard returns early while its field is null. For example, right after setOwnStats only
   * ownStats is set, so nothing is drawn yet.
   */
  private fun updateStats() {
    val ownStats = ownStats ?: return
    val friendStats = friendStats ?: return
    val ownAchievements = ownAchievements ?: return
    val friendAchievements = friendAchievements ?: return

    with(binding) {
      progressIndicator.hide()
      statsSection.show()
      perfectGamesComparison.setIntValues(ownStats.recentPlaytime(), friendStats.recentPlaytime())
      unlockedComparison.setIntValues(ownStats.totalPlaytime(), friendStats.totalPlaytime())
      averageComparison.setIntValues(ownStats.totalGames(), friendStats.totalGames())
      lockedComparison.setIntValues(ownStats.neverPlayed(), friendStats.neverPlayed())

      val own = ownAchievements.data
      val friend = friendAchievements.data

      // A Result can be present yet carry null data. If either side lacks data, all five
      // achievement rows are hidden instead of showing only one side.
      if (own != null && friend != null) {
        totalAchievements.setLongValues(own.totalAchievements, friend.totalAchievements)
        unlockSpeed.setDecimalValues(own.unlockSpeed, friend.unlockSpeed)
        perfectGames.setIntValues(own.perfectGames.size, friend.perfectGames.size)
        averageCompletion.setLongValues(own.averageCompletion, friend.averageCompletion)
        totalTenacityScore.setLongValues(own.tts, friend.tts)
      } else {
        totalAchievements.hide()
        unlockSpeed.hide()
        perfectGames.hide()
        averageCompletion.hide()
        totalTenacityScore.hide()
      }
    }
  }

  private fun setOwnStats(games: List<GameEntry>) {
    ownStats = FriendStats(games)
    updateStats()
  }

  private fun setFriendStats(games: List<GameEntry>) {
    friendStats = FriendStats(games)
    updateStats()
  }

  private fun showError(error: AchievementError) = with(binding) {
    progressIndicator.hide()
    errorMessage2.errorView.showMessage(R.string.generic_error_message)
  }

  /**
   * Own games are fetched first. If that call fails, the friend's games are never requested,
   * friendStats stays null, and only the error message is shown.
   */
  private suspend fun fetchGames() {
    val ownResult = steamApi.getOwnedGames(userManager.getUserId()!!)
    if (!ownResult.isSuccess) {
      showError(AchievementError.UNKNOWN)
      return
    }
    val ownGames = ownResult.data
    // A null list and an empty list are both turned into an empty list, so FriendStats always
    // receives a non-null list.
    if (ownGames.isNullOrEmpty()) setOwnStats(ArrayList()) else setOwnStats(ownGames)

    val friendResult = steamApi.getOwnedGames(friendId)
    if (friendResult.isSuccess) {
      val friendGames = friendResult.data
      if (friendGames.isNullOrEmpty()) setFriendStats(ArrayList()) else setFriendStats(friendGames)
    } else {
      showError(AchievementError.UNKNOWN)
    }
  }

  /**
   * Both results are stored whether or not they succeeded; updateStats reads only their data.
   */
  private suspend fun fetchGlobalProgress() {
    ownAchievements = zootService.getProfile(userManager.getUserId()!!)
    friendAchievements = zootService.getProfile(friendId)
    updateStats()
  }

  /**
   * Each avatar loads in its own coroutine, so neither request waits for the other. The id is
   * force-unwrapped, so a null id throws inside that coroutine. A failed lookup hides the whole
   * profile container, which takes both avatars with it.
   */
  private fun loadAvatar(steamId: String?, view: ZootImageView) {
    lifecycleScope.launch {
      val result = steamApi.getProfileDetails(steamId!!)
      if (result.isSuccess) {
        view.loadUrlWithPlaceholder(result.data!!.avatarUrl)
      } else {
        binding.profileContainer.hide()
      }
    }
  }

}
