/*
 * Holds the selected game, its store details and the user's achievements for that game, for
 * screens that share one instance. selectGame must run first, because both fetches read the
 * lateinit game. Store details are fetched on first request and kept. Achievements arrive through
 * a LiveData that getAchievements creates and fills from a coroutine in viewModelScope. The has…
 * checks and refresh expect getAchievements to have run already.
 */
package app.achievements.gamedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import achievement.Achievement
import achievement.anyShared
import app.data.Result
import app.data.UserManager
import app.game.GameEntry
import app.game.StoreInfo
import app.parser.SteamApi
import kotlinx.coroutines.launch

class GameDetailsViewModel(
	private val steamApi: SteamApi,
	private val userManager: UserManager
) : ViewModel() {

	/**
	 * Stays null until the first getAchievements call. A refresh swaps in a new instance, so
	 * observers of the old one get no further results.
	 */
	private var achievements: MutableLiveData<Result<List<Achievement>>>? = null
	private var details: Result<StoreInfo>? = null
	lateinit var game: GameEntry

	// Loaded once, then served from the cached result
	suspend fun getGameDetails(): Result<StoreInfo> {
		// An error Result is cached too, so later calls return the same error without retrying.
		if (details == null) details = steamApi.getGameDetails(game.appId)
		return details!!
	}

	fun selectGame(game: GameEntry) {
		this.game = game
	}

	fun getAchievements(refresh: Boolean): LiveData<Result<List<Achievement>>> {
		if (achievements == null || refresh) {
			achievements = MutableLiveData()
			fetchAchievements()
		}
		return achievements!!
	}

	// Copy of the loaded achievements, or null when there are none or more than 1000
	fun getAchievementList(): ArrayList<Achievement>? {
		// Example: 0 or 1500 loaded achievements give null, while 40 give a 40-item copy.
		if (achievements?.value == null) return null
		val list = achievements!!.value!!.data
		return if (list.isNullOrEmpty() || list.size > 1000) null
		else ArrayList(list)
	}

	private fun fetchAchievements() {
		viewModelScope.launch {
			val profile = userManager.fetchProfile()!!
			val result = steamApi.getAchievements(userManager.userId!!, profile.steamId!!, game.appId)
			// The achievements field is read when the fetch finishes, so the result lands in
			// whichever LiveData is current at that moment.
			achievements!!.value = result
		}
	}

	fun hasAchievements(): Boolean {
		return achievements!!.value != null && !achievements!!.value!!.data.isNullOrEmpty()
	}

	fun hasAchievementList(): Boolean {
		return achievements!!.value != null && achievements!!.value!!.data.anyShared()
	}

	/**
	 * Re-fetches into the existing LiveData, unlike getAchievements(true), which creates a new one
	 * first.
	 */
	fun refresh() = fetchAchievements()
}
