/*
 * Lets the user search their games by typing into a toolbar search view, showing the matches in a
 * list sorted by name. The games come from the launching intent when attached there, or else from
 * the game repository in a coroutine. Each query change is written into the stored search filter,
 * and the same filter object is handed to the list adapter, which reapplies it. Query changes are
 * ignored until the adapter exists. When the adapter is built, the text already typed is copied
 * into the filter, so nothing typed during loading is lost.
 */
package hr.alsano.tenacity.ui.games

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import app.data.SettingsRepository
import app.extensions.hideKeyboard
import app.extensions.show
import app.screens.hideLoading
import app.screens.loadingView
import app.screens.searchToolbar
import app.screens.showLoading
import app.game.GameEntry
import app.game.GameSort
import app.game2.GameRepository
import app.games.adapter.GameListAdapter
import app.games.adapter.GameListStyle
import app.games.adapter.GameListener
import hr.alsano.tenacity.R
import hr.alsano.tenacity.ui.achievements.gamedetails.GameDetailsActivity
import kotlinx.coroutines.launch
import decoration.AchievementDecorator
import ui.BaseBindingActivity
import app.binding.AchievementListBinding
import org.koin.android.ext.android.inject

class SearchGamesActivity :
    BaseBindingActivity<AchievementListBinding>(),
    SearchView.OnQueryTextListener,
    GameListener {

    private val settingsLazy = inject<SettingsRepository>()
    private var games: List<GameEntry>? = null
    private var adapter: GameListAdapter? = null
    /**
     * This one filter object is changed on each query edit and also given to the adapter, so the
     * adapter sees every update through its own reference.
     */
    private val searchHistory = settings.getSearchFilter()
    private val gamesRepositoryLazy = inject<GameRepository>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.searchToolbar.searchView.setOnQueryTextListener(this)
        binding.searchToolbar.searchView.queryHint = getString(R.string.search_hint)
        binding.searchToolbar.searchView.requestFocus()

        intent.loadGamesFromIntent()
        // An intent without the games extra leaves games null, which triggers a repository load
        // instead.
        if (games == null) {
            fetchGames()
        } else {
            setUpRecycler()
        }
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.activity_search
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        hideKeyboard(binding.searchToolbar.searchView)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Before loading finishes there is no adapter, so typed text stays only in the search view
        // until setUpRecycler copies it into the filter.
        if (adapter == null) {
            return true
        }

        binding.errorMessage.appearingText.hide()
        searchHistory.setQuery(newText)
        // The non-null assertion holds because the null case returned above.
        adapter!!.applyFilter(searchHistory)
        return true
    }

    override fun onRefresh() {
        // Shows a no-results message containing the current query text, and the next query edit
        // hides it again.
        binding.errorMessage.appearingText.showText(getString(R.string.search_games_no_results, binding.searchToolbar.searchView.query))
    }

    override fun onGameClick(game: GameEntry) {
        // no op
    }

    override fun onGameLongClick(game: GameEntry) {
        startActivity(GameDetailsActivity.createIntent(this, game))
        repository.logEvent(R.string.event_game_tap)
    }

    override fun onHeaderClick() {
        // no op
    }

    private fun fetchGames() {
        // The loading indicator stays visible until setUpRecycler hides it, after
        // loadCurrentUserGames returns inside the activity's lifecycle scope.
        lifecycleScope.launch {
            binding.progressBar.loadingView.showLoading()
            games = gamesRepository.loadCurrentUserGames()
            setUpRecycler()
        }
    }

    private fun setUpRecycler() {
        binding.progressBar.loadingView.hideLoading()
        binding.recycler.show()

        AchievementDecorator.decorate(binding.recycler)
        // Example: if the user typed "ha" while games were loading, the new adapter starts out
        // already filtered by "ha".
        searchHistory.setQuery(binding.searchToolbar.searchView.query.toString())

        adapter = GameListAdapter(
            games = games!!,
            gameSort = GameSort.BY_NAME,
            gameFilter = searchHistory,
            gameItemType = GameListStyle.STANDARD_NO_MENU,
            listener = this
        )
        binding.recycler.adapter = adapter
    }

    private fun Intent.loadGamesFromIntent() {
        extras?.let {
            // getSerializable returns null when the key is absent, which leaves games null.
            games = it.getSerializable("EXTRA_GAMES") as List<GameEntry>?
        }
    }

    private val gamesRepository: GameRepository get() = gamesRepositoryLazy.value

    private val settings: SettingsRepository get() = settingsLazy.value

    companion object {
        fun createIntent(activity: Activity, games: Collection<GameEntry>? = null) =
            Intent(activity, SearchGamesActivity::class.java).apply {
                games?.let {
                    // A collection of 600 or more entries, or a null one, is not put into the
                    // extras, so the opened activity fetches the games from the repository itself.
                    if (it.size < 600) {
                        putExtra("EXTRA_GAMES", ArrayList(it))
                    }
                }
            }
    }
}
