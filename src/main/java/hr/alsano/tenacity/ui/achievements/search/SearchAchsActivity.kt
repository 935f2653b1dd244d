/*
 * Shows a searchable list of one game's achievements, with the game and an optional achievement
 * list passed in through the intent. onCreate reads both extras and hands them to the view model,
 * then observes the view model's result. The adapter is built only once a successful result
 * arrives, so query changes do nothing until then. One SearchQuery instance is shared with the
 * adapter and updated in place on each keystroke before the list is re-filtered. Track and untrack
 * taps only log analytics events.
 */
package hr.alsano.tenacity.ui.achievements.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import app.achievements.ui.AchievementAdapter
import app.binding.AchievementListBinding
import app.extensions.hide
import extensions.hideKeyboard
import app.extensions.show
import app.screens.message
import app.screens.progress
import app.screens.searchToolbar
import games.Game
import results.Result
import search.SearchQuery
import achievement.Achievement
import achievement.AchievementSort
import decoration.AchievementDecorator
import app.viewmodel2.SearchAchievementsViewModel
import hr.alsano.tenacity.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.BaseBindingActivity

class SearchAchsActivity : BaseBindingActivity<AchievementListBinding>(), AchievementAdapter.Listener,
    SearchView.OnQueryTextListener {

    companion object {
        private const val EXTRA_GAME = "EXTRA_GAME"
        private const val EXTRA_ACHS = "EXTRA_ACHS"

        /**
         * Both extras are stored as Serializable, and readExtras casts them back; the list may be
         * null and is passed on unchanged.
         */
        fun createIntent(activity: Activity, game: Game, list: ArrayList<Achievement>?) =
            Intent(activity, SearchAchsActivity::class.java).apply {
                putExtra(EXTRA_GAME, game)
                putExtra(EXTRA_ACHS, list)
            }
    }

    private var game: Game? = null
    private var achievements: List<Achievement>? = null
    private var adapter: AchievementAdapter? = null

    private val viewModel by viewModel<SearchAchievementsViewModel>()

    private val analytics get() = repository

    private val query = SearchQuery("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readExtras(intent)

        // When the intent carries no extras, readExtras leaves game null and the screen closes
        // without showing anything.
        if (game == null) {
            finish()
            return
        }

        toolbar.subtitle = game!!.title
        binding.searchToolbar.searchView.setOnQueryTextListener(this)
        binding.searchToolbar.searchView.requestFocus()

        // A null achievements list is forwarded as is, together with the game.
        viewModel.publishAchievements(achievements, game!!)

        // The progress indicator stays visible until the first result reaches handleResult.
        binding.progressBar.progress.show()
        viewModel.observeAchievements().observe(this) { handleResult(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun readExtras(intent: Intent) {
        intent.extras?.run {
            game = getSerializable(EXTRA_GAME) as Game
            // Generic element types are erased at runtime, so only the list itself is cast and its
            // items are not checked.
            achievements = getSerializable(EXTRA_ACHS) as List<Achievement>?
        }
    }

    //region UI state
    private fun handleResult(result: Result<List<Achievement>>) {
        binding.progressBar.progress.hide()

        // On failure no adapter is created, so later query changes stay no-ops.
        if (result.isSuccess()) showAchievements(result.data())
        else binding.errorMessage.message.showText(R.string.generic_error_message)
    }

    private fun showAchievements(list: List<Achievement>?) {
        binding.progressBar.progress.hide()

        binding.recycler.visibility = View.VISIBLE
        AchievementDecorator.decorate(binding.recycler)
        // Each successful emission replaces the adapter, and list!! requires non-null success
        // data. The shared query is passed in, so text set earlier carries over.
        adapter = AchievementAdapter(
            game!!,
            list!!,
            query,
            AchievementSort.BY_NAME,
            this
        )
        binding.recycler.adapter = adapter
    }

    /**
     * The adapter calls this when a filter matches nothing, and the message embeds the current
     * search text.
     */
    override fun onNoResults() {
        binding.errorMessage.message.showText(
            getString(
                R.string.search_ach_no_results,
                binding.searchToolbar.searchView.query
            )
        )
    }
    //endregion

    //region AchievementAdapter.Listener
    override fun onUntrackClicked(achId: String) {
        analytics.logEvent(R.string.event_untrack_tap)
    }

    override fun onTrackClicked(achId: String) {
        analytics.logEvent(R.string.event_track_tap)
    }
    //endregion

    override fun onQueryTextChange(newText: String): Boolean {
        // The keystroke is consumed but not stored, so text typed before results arrive is not
        // applied to the first adapter.
        if (adapter == null) return true
        binding.errorMessage.message.hide()

        // This mutates the same object the adapter holds, then the filter is rerun with the
        // by-name sort.
        query.setText(newText)

        adapter!!.filter(query, AchievementSort.BY_NAME)
        return true
    }

    /**
     * The parameter shadows the query field; submitting only closes the keyboard.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        hideKeyboard(binding.searchToolbar.searchView)
        return true
    }

    override fun getContentLayoutResId() = R.layout.activity_search
}
