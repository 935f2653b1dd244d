package app.achievements.gamedetails

import android.widget.Button
import app.binding.AppearingTextBaseBinding
import app.binding.GameProgressBinding
import app.binding.GameProgressCardBinding
import app.binding.GameScoreCardBinding
import app.game.AchievementProgress
import app.game.DifficultyEvaluator
import app.parser.SteamApiWrapper
import com.google.android.material.card.MaterialCardView
import hr.alsano.tenacity.ui.base.view.AppearingTextView

// The names the game details tabs use for members that the view model and AchievementProgress
// declare under other names.

/** The selected game. */
fun GameDetailsViewModel.getGame() = game

/** The unlocked share of the achievements, in percent. */
val AchievementProgress.unlockedAchievementPercent: Int get() = percent

/** What the points are multiplied by to make the score. */
val AchievementProgress.scoreMultiplier: Int get() = tierMultiplier

// The names the progress tab gives the views of fragment_game_progress.

/** The progress card (include_game_progress_card). */
val GameProgressBinding.progress: GameProgressCardBinding get() = gameProgressCard

/** The score card (include_game_score_card). */
val GameProgressBinding.score: GameScoreCardBinding get() = gameScoreCard

val GameProgressCardBinding.unlockProgress: AppearingTextView get() = unlockProgressTv

val GameScoreCardBinding.scoreCard: MaterialCardView get() = card

val GameScoreCardBinding.scoreValue: AppearingTextView get() = score

val GameScoreCardBinding.shareButton: Button get() = bragBtn

val GameScoreCardBinding.compareButton: Button get() = compareBtn

// The names the game details view model, screen and info tab use for members declared under others.

/** The player's achievements of the game; [schemaKey] names the player's community page. */
suspend fun SteamApiWrapper.getAchievements(steamId: String, schemaKey: String, appId: Int) =
    getAchievementsForUser(steamId, schemaKey, appId)

/** The game's difficulty. */
val DifficultyEvaluator.difficulty: DifficultyEvaluator.Difficulty get() = evaluate()

val DifficultyEvaluator.Difficulty.stringResId: Int get() = labelRes

/** The error message of the info tab (include_error_message). */
val AppearingTextBaseBinding.viewError: AppearingTextView get() = appearingText
