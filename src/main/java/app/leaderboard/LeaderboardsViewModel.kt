/*
 * Loads player stats once and keeps the result. For each leaderboard category it records the
 * current user's rank and keeps the top players, then looks up their profiles. Stats flow from the
 * profile service through selectTopEntries to a batched profile lookup, which turns them into
 * leaderboard entries. The cached result and the rank map are filled in that same pass. getRank is
 * only valid after getAllUserStats has run.
 */
package app.leaderboard

import androidx.lifecycle.ViewModel
import app.common.Result
import app.data.PlayerStats
import app.data.PlayerStatsHelper
import app.data.UserManager
import app.extensions.subListUnchecked
import app.parser.SteamApiWrapper
import app.dortenia.data.ZootService
import java.util.Collections

class LeaderboardsViewModel(
	private val steamApi: SteamApiWrapper,
	private val zootService: ZootService,
	private val userManager: UserManager
) : ViewModel() {

	/**
	 * Caches errors as well as successes, so a failed load is not retried by later calls.
	 */
	private lateinit var allUserStats: Result<List<LeaderboardEntry>>
	private val ranksByType = hashMapOf<LeaderboardCategory, Int?>()

	suspend fun getAllUserStats(): Result<List<LeaderboardEntry>> {
		if (!::allUserStats.isInitialized) {
			allUserStats = fetchAllUserStats()
		}
		return allUserStats
	}

	fun getRank(leaderboardType: LeaderboardCategory): Int {
		// Throws if no rank was recorded for this category, as happens before a successful
		// filtering pass.
		return ranksByType[leaderboardType]!!
	}

	private suspend fun fetchAllUserStats(): Result<List<LeaderboardEntry>> {
		val stats = zootService.getProfiles().selectTopEntries()
		return convertToLeaderboardEntries(stats)
	}

	private suspend fun convertToLeaderboardEntries(stats: Result<List<PlayerStats>>): Result<List<LeaderboardEntry>> {
		// Passes the earlier failure on unchanged, so no profile request is made.
		if (stats.isError()) return Result(stats.error()!!)
		val ids = PlayerStatsHelper.getSteamIds(stats.data()!!)
		val profilesResponse = steamApi.getProfilesInBatches(ids)
		return when {
			profilesResponse.isSuccess() -> Result(LeaderboardEntry.createEntries(profilesResponse.data()!!, stats.data()))
			else -> Result(profilesResponse.error()!!)
		}
	}

	// Keeps the top entries of every leaderboard type plus the current user, and records the user's rank per type
	private fun Result<List<PlayerStats>>.selectTopEntries(): Result<List<PlayerStats>> {
		// Errors from the profile service are returned as they are, and ranksByType is left
		// untouched.
		if (isError()) return Result(error()!!)
		val currentUserId = userManager.userId!!
		val curatedStats = HashSet<PlayerStats>()
		for (leaderboardType in LeaderboardCategory.values()) {
			// Each category sorts its own copy, so the source list keeps its order for the user
			// lookup below.
			val myList = ArrayList<PlayerStats>(data()!!.size)
			myList.addAll(data()!!)
			Collections.sort(myList, leaderboardType.comparator)
			val topStats = myList.subListUnchecked(0, maxEntries)
			// A player in the top list of several categories is added to the one set. The returned
			// list follows set order, not rank order.
			curatedStats.addAll(topStats)
			val rank = PlayerStatsHelper.indexOfUser(myList, currentUserId)
			ranksByType[leaderboardType] = rank
		}
		val currentUserInfo = PlayerStatsHelper.findByUserId(data()!!, currentUserId)
		// Adds the user even when they are outside every top list, so their own row can still be
		// shown.
		if (currentUserInfo != null) {
			curatedStats.add(currentUserInfo)
		}
		return Result(ArrayList(curatedStats))
	}

	companion object {
		var maxEntries = 100
			private set
	}
}
