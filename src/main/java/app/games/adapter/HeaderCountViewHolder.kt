package app.games.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import hr.alsano.tenacity.R

/** The count header above a game list (header_item_count, a TextView). */
class HeaderCountViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bindCount(count: Int) {
        (itemView as TextView).text = itemView.resources.getQuantityString(R.plurals.game_count, count, count)
    }
}
