package app.data

import stats.PlayerStats

/** Look-ups in lists of players' stats by Steam id. */
object PlayerStatsHelper {

    fun getSteamIds(stats: List<PlayerStats>): List<String> = stats.map { it.profileId }

    /** The position of the player's stats in the list, -1 when they have none. */
    fun indexOfUser(stats: List<PlayerStats>, userId: String): Int = stats.indexOfFirst { it.profileId == userId }

    fun findByUserId(stats: List<PlayerStats>, userId: String): PlayerStats? = stats.firstOrNull { it.profileId == userId }
}
