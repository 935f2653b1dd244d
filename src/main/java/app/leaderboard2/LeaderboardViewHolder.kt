package app.leaderboard2

import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding
import app.leaderboard.LeaderboardCategory
import app.leaderboard.LeaderboardEntry
import app.leaderboard.LeaderboardsViewModel
import hr.alsano.tenacity.R

/** A leaderboard row: the player's avatar, rank and Steam name, and score in the leaderboard. */
class LeaderboardViewHolder(private val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(entry: LeaderboardEntry, type: LeaderboardCategory) {
        val position = layoutPosition
        // Rows of the top list rank by their place; the signed-in player's row below it carries its rank.
        val rank = if (position < LeaderboardsViewModel.maxEntries) position else entry.rank
        binding.setItem(entry)
        binding.image.loadUrlWithPlaceholder(entry.profile.avatarUrl)
        binding.title.text = itemView.context.getString(R.string.leaderboard_rank_name, rank + 1, entry.profile.name)
        binding.subtitle.text = entry.scoreText(type)
        itemView.tag = position
    }
}
