/*
 * Holds one game's achievement list as LiveData. The list is either passed in directly or fetched
 * from the Steam API for the signed-in user. publishAchievements must run before
 * observeAchievements, because a fetch reads the lateinit game.
 */
package app.viewmodel2

import achievement.Achievement
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Result
import app.data.UserManager
import app.game.GameEntry
import app.parser.SteamApiWrapper
import kotlinx.coroutines.launch

class SearchAchievementsViewModel(
    private val steamApi: SteamApiWrapper,
    private val userManager: UserManager,
) : ViewModel() {
    private lateinit var achievements: MutableLiveData<Result<List<Achievement>>>

    private lateinit var game: GameEntry

    fun observeAchievements(): LiveData<Result<List<Achievement>>> {
        // Only the first call creates the LiveData and starts a fetch. If publishAchievements
        // already supplied a list, no request is made.
        if (!::achievements.isInitialized) {
            achievements = MutableLiveData()
            fetchAchievements()
        }
        return achievements
    }

    /**
     * A null list leaves achievements uninitialized, so the next observeAchievements fetches from
     * the network.
     */
    fun publishAchievements(achievements: List<Achievement>?, game: GameEntry) {
        this.game = game
        if (achievements != null) {
            this.achievements = MutableLiveData<Result<List<Achievement>>>().apply {
                value = Result(achievements)
            }
        }
    }

    private fun fetchAchievements() {
        // Needs a stored user id and a profile with a profileId, because each !! throws on null.
        viewModelScope.launch {
            // The live data is read only after the request completes
            val result = steamApi.getAchievementsForUser(
                steamId = userManager.userId!!,
                schemaKey = userManager.fetchProfile()!!.profileId!!,
                appId = game.appId,
            )
            achievements.value = result
        }
    }
}
