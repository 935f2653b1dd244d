/*
 * Shows store details for the game held by the activity-scoped GameDetailsViewModel. Once the
 * fragment starts, it wires the views, awaits the details and then shows either an error or the
 * filled stats and screenshots. The two click handlers ignore taps until details are stored. After
 * that, they log an event and open a link in a custom tab.
 */
package app.achievements.gamedetails

import android.text.Html
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.achievements.screenshots.ScreenshotsAdapter
import app.actions.WebSearchHelper
import app.binding.GameInfoBinding
import app.extensions.hide
import app.extensions.showShortToastRes
import app.game.StoreInfo
import app.screens.showMessage
import hr.alsano.tenacity.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.BaseBindingFragment

class GameInfoFragment : BaseBindingFragment<GameInfoBinding>() {

	override fun getContentLayoutResId() = R.layout.fragment_game_info

	private val viewModel by activityViewModel<GameDetailsViewModel>()

	/**
	 * Set only by showGameDetails. The click handlers treat null as "not loaded yet".
	 */
	private var gameDetails: StoreInfo? = null

	private val bind get() = binding

	init {
		// The block runs once the lifecycle reaches STARTED and suspends while the fragment is
		// below that state.
		lifecycleScope.launchWhenStarted {
			bind.run {
				// Kept disabled until showGameDetails re-enables it after a successful load.
				buttonSteamLink.isEnabled = false
				buttonSteamLink.setOnClickListener { onSteamLinkClicked() }
				textMetascore.setOnClickListener { onMetacriticClicked() }
				recyclerScreenshots.layoutManager = LinearLayoutManager(recyclerScreenshots.context,
				                                                        LinearLayoutManager.HORIZONTAL,
				                                                        false)
			}
			// Suspends until the view model returns the cached details or finishes its single
			// fetch.
			val details = viewModel.getGameDetails()
			if (details.isError) showError() else showGameDetails(details.data!!)
		}
	}

	private fun showError() {
		bind.run {
			hide(content)
			inError.viewError.showMessage(R.string.generic_error_message)
		}
	}

	private fun showGameDetails(details: StoreInfo) {
		gameDetails = details
		bind.run {
			buttonSteamLink.isEnabled = true
			// Any negative value counts as unknown. For example, 85 is shown as a number, while -1
			// shows the unknown_metascore text.
			if (details.metascore > -1) textMetascore.setStat(details.metascore)
			else textMetascore.setStat(getString(R.string.unknown_metascore))
			textReleaseDate.setStat(details.releaseDate ?: getString(R.string.unknown_release_date))
			textGenres.setStat(details.genresText)
			// The description is treated as HTML, so its markup is rendered as styled text.
			textGameDescription.text = Html.fromHtml(details.shortDescription)
			recyclerScreenshots.adapter = ScreenshotsAdapter(details.screenshots)
		}
	}

	private fun onMetacriticClicked() {
		if (gameDetails == null) return
		repository.trackEvent(R.string.event_metacritic_tap)
		// The website field serves as the Metacritic link, and a null value shows the
		// no_metacritic toast instead.
		val url = gameDetails?.website
		if (url == null) activity?.let { showShortToastRes(it, R.string.no_metacritic) }
		else WebSearchHelper.INSTANCE.openCustomTab(activity, url)
	}

	private fun onSteamLinkClicked() {
		if (gameDetails == null) return
		repository.trackEvent(R.string.event_steam_link_tap)
		// The game id is formatted into the steam_game_url string resource to build the store page
		// address.
		val steamUrl = getString(R.string.steam_game_url, gameDetails?.id.toString())
		WebSearchHelper.INSTANCE.openCustomTab(activity, steamUrl)
	}
}
