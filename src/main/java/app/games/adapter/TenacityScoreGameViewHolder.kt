package app.games.adapter

import app.binding.AchievementBaseBinding
import app.game.GameEntry
import hr.alsano.tenacity.R

/** The row of list_item_tenacity_score_game: image, title and score (from the binding), unlocked count. */
class TenacityScoreGameViewHolder(binding: AchievementBaseBinding) : GameViewHolder<AchievementBaseBinding>(binding) {

    override fun bindGame(game: GameEntry) {
        binding.gameImage.loadUrl(game.headerUrl)
        binding.title.text = if (game.endProgress > 0) {
            itemView.context.getString(R.string.game_ach_progress, game.startProgress, game.endProgress)
        } else {
            ""
        }
    }
}
