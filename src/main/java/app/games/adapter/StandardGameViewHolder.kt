package app.games.adapter

import app.binding.GameItemBinding
import app.game.GameEntry
import hr.alsano.tenacity.R

/**
 * The row of list_item_game: header image, title and difficulty (from the binding), hours played,
 * progress bar and unlocked count; a game being synced shows the syncing text instead of its count.
 */
class StandardGameViewHolder(binding: GameItemBinding, private val listener: GameListListener) : GameViewHolder<GameItemBinding>(binding) {

    override fun bindGame(game: GameEntry) {
        val context = itemView.context
        binding.gameImage.loadUrl(game.headerUrl)
        binding.hoursPlayed.text = context.getString(R.string.hours_played, game.formatPlaytime())
        binding.progressBar.progress = if (game.endProgress > 0) game.percent else 0
        binding.achievementCount.text = when {
            game.isFavorite -> context.getString(R.string.game_syncing)
            game.endProgress > 0 -> context.getString(R.string.game_ach_progress, game.startProgress, game.endProgress)
            else -> ""
        }
        itemView.setOnClickListener { listener.onGameClick(game) }
    }
}
