/*
 * Shows a searchable list of friends for the stored user id. onCreate sets up the search view and
 * starts fetchFriends, which requests the friends from the Steam API wrapper and routes the
 * outcome to the loading, message or list views. A non-empty list gets an adapter built around the
 * same FriendsSearchQuery that onQueryTextChange updates in place and re-applies. Subclasses
 * supply onProfileSelected, the listener method left unimplemented here.
 */
package app.friends

import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import app.binding.ToolbarRecyclerBinding
import app.data.Profile
import app.data.UserManager
import app.data.getUserId
import app.decorator.AchievementDecorator
import app.extensions.hideKeyboard
import app.extensions.show
import app.parser.SteamApiWrapper
import app.screens.hideLoading
import app.screens.isIconifiedByDefault
import app.screens.loadingLayout
import app.screens.loadingView
import app.screens.messageLayout
import app.screens.messageText
import app.screens.showLoading
import filter.FriendsSearchQuery
import hr.alsano.tenacity.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import ui.BaseBindingActivity

abstract class FriendSelectionActivity : BaseBindingActivity<ToolbarRecyclerBinding>(),
    SearchView.OnQueryTextListener, FriendsAdapter.OnProfileActionListener {

    /**
     * Both dependencies are resolved from Koin on first access, which happens inside fetchFriends
     * rather than at construction.
     */
    private val friendsRepository: SteamApiWrapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<SteamApiWrapper>()
    }
    private val selectedStore: UserManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<UserManager>()
    }
    /**
     * Stays null until a non-empty friend list has loaded, and the search callbacks check it
     * before filtering.
     */
    private var adapter: FriendsAdapter? = null
    /**
     * Shared with the adapter, so updating this object and calling applyFilter re-filters without
     * building a new adapter.
     */
    private val searchQuery = FriendsSearchQuery("")

    override fun getContentLayoutResId(): Int = R.layout.activity_friends

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.searchToolbar.searchView.isIconifiedByDefault = false
        binding.searchToolbar.searchView.setOnQueryTextListener(this)
        binding.searchToolbar.searchView.queryHint = getString(R.string.search_hint)
        fetchFriends()
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Before the list exists, the text change is not stored in searchQuery and false is
        // returned.
        if (adapter == null) {
            return false
        }
        searchQuery.update(newText)
        adapter!!.applyFilter(searchQuery)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        hideKeyboard(this, binding.searchToolbar.searchView)
        return true
    }

    override fun onEmptyResults() {
        // Uses the search view's current text, so the message names the query that matched
        // nothing. The adapter also calls this from its constructor when the first filter leaves
        // no rows.
        binding.messageLayout.messageText.showText(
            getString(R.string.search_friends_no_results, binding.searchToolbar.searchView.query)
        )
    }

    private fun fetchFriends() {
        // The coroutine runs in the activity's lifecycle scope and is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch {
            binding.loadingLayout.loadingView.showLoading()
            val userId = selectedStore.getUserId()!!
            val response = friendsRepository.getFriends(userId)
            if (response.isSuccess()) {
                showFriends(response.data!!)
            } else {
                showError(response.error!!)
            }
        }
    }

    private fun showError(e: Throwable) {
        binding.loadingLayout.loadingView.hideLoading()
        binding.messageLayout.messageText.showText(R.string.generic_error_message)
    }

    private fun showFriends(games: List<Profile>) {
        binding.loadingLayout.loadingView.hideLoading()
        when {
            games.isEmpty() -> showNoFriends()
            else -> bindAdapter(games)
        }
    }

    private fun bindAdapter(it: List<Profile>) {
        adapter = FriendsAdapter(it, this, searchQuery)
        binding.recycler.show()
        binding.recycler.adapter = adapter
        AchievementDecorator.decorate(binding.recycler)
    }

    private fun showNoFriends() {
        binding.messageLayout.messageText.showText(R.string.no_friends)
    }
}
