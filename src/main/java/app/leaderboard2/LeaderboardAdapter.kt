/*
 * Shows leaderboard entries in a RecyclerView, binding each row with the adapter's fixed category,
 * and opens the tapped entry's profile; the adapter is the single click listener shared by all
 * rows.
 */
package app.leaderboard2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding
import extensions.inflateBinding
import hr.alsano.tenacity.R
import app.leaderboard.LeaderboardCategory
import model.LeaderboardEntry
import navigation.Navigator

class LeaderboardAdapter(
    private val entries: List<LeaderboardEntry>,
    private val leaderboardType: LeaderboardCategory
) : RecyclerView.Adapter<LeaderboardViewHolder>(), View.OnClickListener {

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
        val entry = entries[position]
        holder.bind(entry, leaderboardType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        inflateBinding<ListItemBinding>(parent, R.layout.list_item_leaderboard_entry).let {
            // One listener serves all rows, so onClick must recover the row from the view's tag
            // rather than from a captured position.
            it.root.setOnClickListener(this)
            return LeaderboardViewHolder(it)
        }
    }

    override fun onClick(view: View) {
        // The clicked row's tag holds its position in the list.
        val position = view.tag as Int
        val entry = entries[position]
        // The row's context must be an Activity, otherwise this cast throws ClassCastException.
        Navigator.openProfile(view.context as android.app.Activity, entry.profile)
    }

    override fun getItemCount(): Int {
        return entries.size
    }
}
