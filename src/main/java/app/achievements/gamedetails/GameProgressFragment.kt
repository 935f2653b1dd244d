/*
 * Shows a game's achievement summary: an unlock progress bar, a score card with share and compare
 * buttons, a difficulty label, playtime and a header image. When the fragment starts, it fills in
 * playtime, wires the click handlers, disables share and compare, and loads the image.
 * Achievements then arrive through showAchievements, and setupGameProgress computes the progress,
 * shows it, saves the game and re-enables the buttons. If they fail to load, showError hides the
 * progress bar, score card and difficulty views and shows a message instead.
 */
package app.achievements.gamedetails

import android.animation.ObjectAnimator
import androidx.lifecycle.lifecycleScope
import app.achievements.ui.AchievementsView
import app.actions.ShareHelper
import app.binding.GameProgressBinding
import app.common.Result
import app.data.ScoreService
import app.extensions.hide
import app.extensions.showAlertDialog
import app.game.AchievementProgress
import app.game.DifficultyEvaluator
import app.game.StoreInfo
import app.game2.GameRepository
import achievement.Achievement
import achievement.AchievementSort
import errors.AchievementError
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.achievements.comparison.FriendSelectionForAchActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.BaseBindingFragment

class GameProgressFragment : BaseBindingFragment<GameProgressBinding>(), AchievementsView {

    /**
     * Assigned only in setupGameProgress, and shareScore reads it; keeping the share button
     * disabled until then avoids an UninitializedPropertyAccessException.
     */
    private lateinit var gameProgress: AchievementProgress
    private val scoreService: ScoreService by inject()
    private val gameRepository: GameRepository by inject()

    // Shared with the host activity
    private val viewModel: GameDetailsViewModel by sharedViewModel()

    init {
        // Launched from init, so the block is queued before any view exists and only runs once the
        // lifecycle reaches STARTED.
        lifecycleScope.launchWhenStarted {
            showHoursPlayed()

            with(binding) {
                // Both buttons stay disabled until setupGameProgress enables them after the
                // progress is computed.
                score.shareButton.setEnabled(false)
                score.compareButton.setEnabled(false)

                score.shareButton.setOnClickListener { shareScore() }
                score.compareButton.setOnClickListener { openFriendComparison() }
                score.scoreCard.setOnClickListener { showScoreInfo() }

                difficulty.setOnClickListener { showDifficultyHelp() }
            }

            updateScoreCard(viewModel.getGameDetails())
        }
    }

    override fun getContentLayoutResId() = R.layout.fragment_game_progress

    override fun setSort(achSort: AchievementSort) {
    }

    override fun restoreList() {
    }

    private fun animateProgress(progress: Int) {
        val anim = ObjectAnimator.ofInt(binding.progress.progressBar, "progress", 0, progress)
        // The duration grows with the target, so a bar going from 0 to 75 animates for 750 ms.
        anim.duration = (10 * progress).toLong()

        anim.start()
    }

    private fun shareScore() {
        repository.logEvent(R.string.event_score_brag_tap)
        ShareHelper.INSTANCE.shareGameScore(
            activity!!,
            viewModel.getGame().title!!,
            gameProgress.score
        )
    }

    private fun openFriendComparison() {
        repository.logEvent(R.string.event_score_compare_tap)
        startActivity(
            FriendSelectionForAchActivity.launcher.createIntent(
                activity!!,
                viewModel.getGame()
            )
        )
    }

    private fun updateScoreCard(details: Result<StoreInfo>) {
        // Prefers the store image; if there is no data or no imageUrl, the game's header image is
        // used instead.
        when (val data = details.data?.imageUrl) {
            null -> binding.progress.gameImage.loadUrlWithPlaceholder(viewModel.getGame().headerUrl)
            else -> binding.progress.gameImage.loadUrlWithPlaceholder(data)
        }
    }

    private fun setupGameProgress(achievements: List<Achievement>) {
        gameProgress = AchievementProgress(achievements)

        val gameDifficulty = DifficultyEvaluator(gameProgress)

        // The computed progress is applied to the shared game before it is saved, so the saved
        // copy includes the new progress.
        viewModel.getGame().apply {
            applyProgress(gameProgress)

            // Runs on lifecycleScope, so the save is cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                gameRepository.saveGame(viewModel.getGame())
            }
        }

        animateProgress(gameProgress.unlockedAchievementPercent)

        with(binding) {
            progress.unlockProgress.showText(
                getString(
                    R.string.ach_unlock_progress,
                    gameProgress.unlocked,
                    gameProgress.total,
                    gameProgress.unlockedAchievementPercent
                )
            )


            score.scoreValue.showText(gameProgress.score.toString())
            score.scoreCalculation.showText(
                getString(
                    R.string.score_calculation,
                    gameProgress.points,
                    gameProgress.scoreMultiplier
                )
            )

            score.shareButton.setEnabled(true)
            score.compareButton.setEnabled(true)

            difficulty.setStat(getString(gameDifficulty.difficulty.stringResId))
        }

        // The same updated game is also passed to the score service, separately from the
        // repository save above.
        scoreService.saveGame(viewModel.getGame())
    }

    private fun showScoreInfo() {
        repository.logEvent(R.string.event_score_info_tap)
        activity.showAlertDialog(R.string.score_dialog_message)
    }

    override fun showError(error: AchievementError) {
        with(binding) {
            progress.progressBar.hide()

            score.scoreCard.hide()
            difficulty.hide()

            // Only NO_ACHIEVEMENTS gets its own message; every other error shows the generic one.
            if (error == AchievementError.NO_ACHIEVEMENTS) {
                progress.unlockProgress.showText(R.string.no_achs_for_game)
            } else {
                progress.unlockProgress.showText(R.string.generic_error_message)
            }
        }
    }

    override fun showAchievements(achievements: List<Achievement>) {
        setupGameProgress(achievements)
    }

    private fun showDifficultyHelp() {
        activity.showAlertDialog(R.string.difficulty_help)
    }

    private fun showHoursPlayed() {
        binding.progress.hoursPlayed.text =
            getString(R.string.hours_played, this@GameProgressFragment.viewModel.getGame().formatPlaytime())
    }
}
