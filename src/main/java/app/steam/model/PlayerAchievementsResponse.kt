/*
 * Gson model of one player's unlocks for a game. AchievementMapper matches each schema achievement
 * to the entry with the same apiName: achieved == 1 means unlocked, and an achievement with no
 * entry stays locked with time 0.
 */
package app.steam.model

import com.google.gson.annotations.SerializedName

/** GetPlayerAchievements: `{"playerstats":{"achievements":[{"apiname","achieved","unlocktime"}]}}`. */
class PlayerAchievementsResponse {
    @SerializedName("playerstats")
    val playerStats: PlayerStats? = null

    class PlayerStats {
        @SerializedName("achievements")
        val achievements: List<PlayerAchievement>? = null
    }

    class PlayerAchievement {
        @SerializedName("apiname")
        val apiName: String? = null

        @SerializedName("achieved")
        val achieved: Int = 0

        /** Seconds since the epoch; 0 when locked. */
        @SerializedName("unlocktime")
        val unlockTime: Long = 0
    }
}
