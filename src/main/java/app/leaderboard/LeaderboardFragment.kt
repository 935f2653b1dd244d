/*
 * Shows a leaderboard screen, leaving the category and what happens with the full entry list to
 * subclasses. When the view is created, a coroutine on the fragment's lifecycle shows a spinner
 * and asks the shared view model for every player's stats. It then shows either an error message
 * or a list of the top entries. The current user is added at the bottom of that list when they
 * rank outside the top.
 */
package app.leaderboard

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import hr.alsano.tenacity.R
import app.binding.RecyclerListBinding
import app.data.UserManager
import app.decoration.AchievementDecorator
import app.extensions.hide
import app.extensions.show
import app.extensions.subListClamped
import app.leaderboard2.LeaderboardAdapter
import app.screens.messageView
import app.screens.progressView
import app.screens.showMessage
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.BaseBindingFragment

abstract class LeaderboardFragment : BaseBindingFragment<RecyclerListBinding>() {

	protected abstract val leaderboardType: LeaderboardCategory
	/**
	 * Gets its own copy of the full, unclamped entry list before the top list is cut from it.
	 */
	protected abstract fun setEntries(entries: List<LeaderboardEntry>)

	override fun getContentLayoutResId(): Int =
		R.layout.fragment_recycler

	private val userManager by inject<UserManager>()

	val viewModel by viewModel<LeaderboardsViewModel>()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		lifecycleScope.launch {
			binding.progressBar.progressView.show()
			// The view model keeps the first result, so the network work runs only once for that
			// view model.
			val result = viewModel.getAllUserStats()
			when {
				result.isError() -> showError(result.error()!!)
				else -> showLeaderboards(result.data()!!)
			}
		}
	}

	private fun showError(error: Throwable) {
		binding.progressBar.progressView.hide()
		binding.errorMessage.messageView.showMessage(R.string.generic_error_message)
	}

	private fun showLeaderboards(allEntries: List<LeaderboardEntry>) {
		binding.progressBar.progressView.hide()
		val entries = mutableListOf<LeaderboardEntry>()
		entries.addAll(allEntries)
		setEntries(entries)
		// For example, with maxEntries at 100 and 250 entries, this keeps positions 0 to 99.
		val topEntries = entries.subListClamped(0, LeaderboardsViewModel.maxEntries)
		// This works only after a successful load, because the view model records ranks only while
		// it filters the stats.
		val rank = viewModel.getRank(leaderboardType)
		// The current user is outside the top list, so append their entry at the end
		if (rank >= LeaderboardsViewModel.maxEntries) {
			LeaderboardEntry.findByUserId(allEntries, userManager.userId!!)?.let {
				it.rank = rank
				topEntries.add(it)
			}
		}
		val adapter = LeaderboardAdapter(topEntries, leaderboardType)
		binding.recycler.apply {
			show()
			setAdapter(adapter)
		}
		AchievementDecorator.decorate(binding.recycler)
		// The scroll is posted 100 ms later instead of run at once. Example: rank 150 with 101
		// rows scrolls to row 100, the appended user; rank 5 scrolls to row 5.
		Handler().postDelayed({
			binding.recycler.scrollToPosition(minOf(viewModel.getRank(leaderboardType), topEntries.size - 1))
		}, 100)
	}
}
