package app.games.adapter

import androidx.recyclerview.widget.DiffUtil
import app.game.GameEntry

/**
 * Diff of two shown lists of GameListAdapter: games are the same by app id and have the same
 * content by GameEntry.hasSameContent. Position 0 of both is the count header, whose content is
 * the number of games.
 */
class GameDiffCallback(private val oldGames: List<GameEntry>, private val newGames: List<GameEntry>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldGames.size

    override fun getNewListSize(): Int = newGames.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (oldItemPosition == 0) == (newItemPosition == 0) && oldGames[oldItemPosition] == newGames[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        if (oldItemPosition == 0) oldGames.size == newGames.size
        else oldGames[oldItemPosition].hasSameContent(newGames[newItemPosition])
}
