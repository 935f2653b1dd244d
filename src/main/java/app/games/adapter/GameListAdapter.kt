/*
 * Keeps two lists of games: the full set, and a displayed list that is filtered, sorted and given
 * a blank entry at position 0 for a count header. The constructor builds the displayed list
 * through the same path as applyFilter. applyFilter and setSort redraw the whole list, while
 * setGames sends DiffUtil updates for the changes. After a filter or a new set of games, the
 * listener gets onRefresh when no game is left and onHeaderClick otherwise. Position 0 always uses
 * the count-header view type, and every other row uses a holder picked by the list style.
 */
package app.games.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflateBinding
import app.extensions.inflateLayout
import app.filter.AchievementFilter
import app.game.GameEntry
import app.game.GameSort
import hr.alsano.tenacity.R

class GameListAdapter(
        games: List<GameEntry>,
        gameSort: GameSort,
        gameFilter: AchievementFilter<GameEntry>,
        private val gameItemType: GameListStyle,
        private val listener: GameListListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds every game supplied so far, so that a new filter can be run over the full set and not
     * over already-filtered rows.
     */
    private val allGames = ArrayList(games)
    /**
     * Once init has run, index 0 is always the placeholder and real games start at HEADER_OFFSET.
     */
    private val shownGames = ArrayList<GameEntry>()
    /**
     * Both are set in init, before any other method can read them; setGames reuses them to rebuild
     * the list.
     */
    private lateinit var currentSort: GameSort
    private lateinit var currentFilter: AchievementFilter<GameEntry>

    /**
     * Counts the header too, so a value equal to HEADER_OFFSET means no game passed the filter.
     */
    private val gameCount: Int
        get() = shownGames.size

    init {
        setFilterAndSort(gameFilter, gameSort)
    }

    private fun bindItem(position: Int, holder: RecyclerView.ViewHolder) = when (getItemViewType(position)) {
        // The header shows the game count without the placeholder; for example, 5 filtered games
        // make a size of 6 and the header shows 5.
        VIEW_TYPE_COUNT -> (holder as HeaderCountViewHolder).bindCount(shownGames.size - HEADER_OFFSET)
        else -> (holder as GameViewHolder<*>).bind(shownGames[position], listener::onGameLongClick)
    }

    private fun setFilterAndSort(filter: AchievementFilter<GameEntry>, sort: GameSort) {
        currentSort = sort
        applyFilter(filter)
    }

    fun applyFilter(filter: AchievementFilter<GameEntry>) {
        currentFilter = filter
        shownGames.clear()
        shownGames.addAll(filter.apply(allGames))
        // Sorting runs before the placeholder is inserted, so the header cannot be moved from
        // position 0.
        shownGames.sortWith(currentSort.comparator)
        // empty entry at position 0 backs the count header
        shownGames.add(0, GameEntry())
        notifyDataSetChanged()
        if (gameCount == HEADER_OFFSET) {
            listener.onRefresh()
        } else {
            listener.onHeaderClick()
        }
    }

    fun setSort(gameSort: GameSort) {
        currentSort = gameSort
        // The header placeholder stays at position 0.
        shownGames.subList(HEADER_OFFSET, shownGames.size).sortWith(gameSort.comparator)
        notifyDataSetChanged()
    }

    fun setGames(games: List<GameEntry>) {
        allGames.clear()
        allGames.addAll(games)

        // The new list is built apart from shownGames so the diff can compare the old rows with
        // the new ones.
        val newGames = mutableListOf<GameEntry>()
        newGames.addAll(currentFilter.apply(allGames))
        newGames.sortWith(currentSort.comparator)
        newGames.add(0, GameEntry())

        val result = DiffUtil.calculateDiff(GameDiffCallback(shownGames, newGames))
        shownGames.run {
            clear()
            addAll(newGames)
        }

        // Updates are dispatched only after shownGames holds the new rows, so rebinding reads the
        // new content.
        result.dispatchUpdatesTo(this)
        // As after a filter: the screen shows its empty message when no game is left, the list otherwise.
        if (gameCount == HEADER_OFFSET) {
            listener.onRefresh()
        } else {
            listener.onHeaderClick()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        VIEW_TYPE_COUNT -> HeaderCountViewHolder(parent.inflateLayout(R.layout.header_item_count))
        else -> when (gameItemType) {
            GameListStyle.HIDDEN -> HiddenGameViewHolder(parent.inflateBinding(R.layout.list_item_hidden_game), listener)
            GameListStyle.TENACITY_SCORE -> TenacityScoreGameViewHolder(parent.inflateBinding(R.layout.list_item_tenacity_score_game))
            else -> StandardGameViewHolder(parent.inflateBinding(R.layout.list_item_game), listener)
        }
    }

    override fun getItemCount(): Int {
        return shownGames.size
    }

    /**
     * Position 0 is the only header; every other position gets the view type of the list style.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> VIEW_TYPE_COUNT
        else -> gameItemType.viewType
    }

    companion object {

        private val VIEW_TYPE_COUNT = 1
        private val HEADER_OFFSET = 1
    }
}
