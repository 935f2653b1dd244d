package app.games.adapter

import app.binding.GameHeaderBinding
import app.game.GameEntry

/** The row of list_item_hidden_game: image and title; a tap on it or on its show button reports the game. */
class HiddenGameViewHolder(binding: GameHeaderBinding, private val listener: GameListListener) : GameViewHolder<GameHeaderBinding>(binding) {

    override fun bindGame(game: GameEntry) {
        binding.gameImage.loadUrl(game.headerUrl)
        binding.showButton.setOnClickListener { listener.onGameClick(game) }
        itemView.setOnClickListener { listener.onGameClick(game) }
    }
}
