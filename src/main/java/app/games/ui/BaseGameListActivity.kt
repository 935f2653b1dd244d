/*
 * Base screen that loads the current user's games in a lifecycle coroutine and shows a progress
 * view meanwhile. It then builds a GameListAdapter with the filter, sort and style that each
 * subclass supplies. Those three values are read only after loading ends. A long press opens the
 * game's details and logs an analytics event, while click and header callbacks do nothing here.
 */
package app.games.ui

import analytics.Analytics
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.CoordinatorRecyclerBinding
import decoration.AchievementDecorator
import app.extensions.hide
import app.extensions.show
import app.screens.progress
import app.filter.AchievementFilter
import app.game.GameEntry
import app.game.GameSort
import app.game2.GameRepository
import app.games.adapter.GameListAdapter
import app.games.adapter.GameListListener
import app.games.adapter.GameListStyle
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.achievements.gamedetails.GameDetailsActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import ui.BaseBindingActivity

abstract class BaseGameListActivity : BaseBindingActivity<CoordinatorRecyclerBinding>(), GameListListener {

    override fun getContentLayoutResId(): Int = R.layout.activity_game_list
    protected val gameRepository by lazy { get<GameRepository>() }
    /**
     * Null until the load finishes; setupList relies on it being set.
     */
    private var games: List<GameEntry>? = null
    private val analytics: Analytics get() = repository

    /**
     * Not set until loading ends, so subclasses must not touch it earlier.
     */
    protected lateinit var adapter: GameListAdapter

    abstract val gameFilter: AchievementFilter<GameEntry>
    abstract val gameSort: GameSort
    abstract val gameItemType: GameListStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchGames()
    }

    private fun fetchGames() {
        // The coroutine is tied to the activity's lifecycle and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            binding.loading.progress.show()
            games = gameRepository.loadCurrentUserGames()
            // Runs only after loadCurrentUserGames returns, so the non-null assertion in setupList
            // holds.
            setupList()
        }
    }

    private fun setupList() {
        binding.loading.progress.hide()
        binding.recycler.show()
        AchievementDecorator.decorate(binding.recycler)
        adapter = GameListAdapter(games!!, gameSort, gameFilter, gameItemType, this)
        binding.recycler.adapter = adapter
    }

    override fun onGameClick(game: GameEntry) {}

    override fun onGameLongClick(game: GameEntry) {
        startActivity(GameDetailsActivity.newIntent(this, game))
        analytics.logEvent(R.string.event_game_tap)
    }

    override fun onHeaderClick() {}

}
