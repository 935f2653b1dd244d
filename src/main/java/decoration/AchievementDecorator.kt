package decoration

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Lays out the app's lists: one column, a divider between rows. */
object AchievementDecorator {

    fun decorate(recycler: RecyclerView) {
        if (recycler.layoutManager == null) {
            recycler.layoutManager = LinearLayoutManager(recycler.context)
        }
        recycler.addItemDecoration(DividerItemDecoration(recycler.context, DividerItemDecoration.VERTICAL))
    }
}
