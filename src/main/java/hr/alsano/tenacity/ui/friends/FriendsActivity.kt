/*
 * Loads the signed-in user's friends through the Steam API wrapper when the screen is created, and
 * lists them under a search field that filters the list. fetchFriends runs in the lifecycle scope,
 * shows progress, and then calls either showFriends or showError. An adapter exists only after a
 * successful, non-empty result, so until then query changes are not handled. One
 * FriendsSearchQuery instance is shared with the adapter and mutated in place. Selecting a profile
 * opens it through Navigator.
 */
package hr.alsano.tenacity.ui.friends

import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import app.binding.ToolbarRecyclerBinding
import app.data.UserManager
import extensions.hide
import extensions.hideKeyboard
import extensions.show
import app.friends.FriendsAdapter
import filter.FriendsSearchQuery
import app.parser.SteamApiWrapper
import app.screens.message
import app.screens.progress
import app.screens.update
import profiles.Profile
import decoration.AchievementDecorator
import navigation.Navigator
import hr.alsano.tenacity.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ui.BaseBindingActivity

class FriendsActivity : BaseBindingActivity<ToolbarRecyclerBinding>(), SearchView.OnQueryTextListener,
    FriendsAdapter.OnProfileActionListener {

    private val steamApi by inject<SteamApiWrapper>()
    private val session by inject<UserManager>()

    private var adapter: FriendsAdapter? = null

    private var query = FriendsSearchQuery("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the search field expanded instead of collapsed to an icon.
        binding.searchToolbar.searchView.setIconifiedByDefault(false)
        binding.searchToolbar.searchView.setOnQueryTextListener(this)
        binding.searchToolbar.searchView.setQueryHint(getString(R.string.search_hint))

        // Both stay hidden until the fetch resolves and shows one of them.
        binding.recycler.hide()
        binding.errorMessage.message.hide()

        fetchFriends()
    }

    //SearchView.OnQueryTextListener
    override fun onQueryTextSubmit(query: String): Boolean {
        hideKeyboard(binding.searchToolbar.searchView)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Returning false before an adapter exists leaves the text change to the SearchView's
        // default handling.
        if (adapter == null) return false

        binding.errorMessage.message.hide()

        query.setText(newText)
        adapter!!.applyFilter(query)

        return true
    }

    // FriendsAdapter.OnProfileActionListener
    override fun onProfileSelected(position: Int, profile: Profile) {
        Navigator.openProfile(this, profile)
    }

    //region UI state
    private fun showError(e: Throwable) {
        // Every failure shows the same generic message, whatever the throwable.
        binding.progressBar.progress.hide()
        binding.errorMessage.message.showText(R.string.generic_error_message)
    }

    private fun showFriends(list: List<Profile>) {
        binding.progressBar.progress.hide()

        // An empty list leaves adapter null, so searching stays disabled and only the no-friends
        // message appears.
        if (list.isEmpty()) showEmpty()
        else setupAdapter(list)

    }

    private fun setupAdapter(list: List<Profile>) {
        adapter = FriendsAdapter(list, this, query)
        binding.recycler.show()
        binding.recycler.adapter = adapter
        AchievementDecorator.update(binding.recycler)
    }

    private fun showEmpty() {
        binding.errorMessage.message.showText(R.string.no_friends)
    }

    /**
     * The adapter calls this when the filter matches no profile, and the message quotes the typed
     * text.
     */
    override fun onEmptyResults() {
        binding.errorMessage.message.showText(
            getString(
                R.string.search_friends_no_results,
                binding.searchToolbar.searchView.query
            )
        )
    }
    //endregion

    //region Koroutines
    private fun fetchFriends() {
        // The coroutine is tied to the activity's lifecycle and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            binding.progressBar.progress.show()

            // This requires a stored user id, because userId!! throws if none is set. Success also
            // requires non-null data.
            val result = steamApi.getFriends(session.userId!!)
            if (result.isSuccess()) {
                showFriends(result.data()!!)
            } else {
                showError(result.error()!!)
            }
        }
    }
    //endregion

    override fun getContentLayoutResId() = R.layout.activity_friends
}
