package app.games.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.game.GameEntry

/** A game row: gives the row's binding its game variable, and reports long presses. */
abstract class GameViewHolder<B : ViewDataBinding>(protected val binding: B) : RecyclerView.ViewHolder(binding.root) {

    fun bind(game: GameEntry, onLongClick: (GameEntry) -> Unit) {
        binding.setVariable(GAME_VARIABLE, game)
        bindGame(game)
        binding.executePendingBindings()
        itemView.setOnLongClickListener {
            onLongClick(game)
            true
        }
    }

    protected abstract fun bindGame(game: GameEntry)

    companion object {
        /** The id under which the game row bindings take their game. */
        private const val GAME_VARIABLE = 3
    }
}
