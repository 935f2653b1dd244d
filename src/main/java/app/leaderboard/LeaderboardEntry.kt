package app.leaderboard

import app.profile.Profile
import stats.PlayerStats

/**
 * A leaderboard row: a player's Steam profile with their stats. [rank] (0 for the first place) is
 * set only for the signed-in player's row appended below the top list; -1 otherwise.
 */
class LeaderboardEntry(val profile: Profile, val stats: PlayerStats) {

    var rank: Int = -1

    val id: String get() = stats.profileId

    /** The entry's score in a leaderboard, as the row shows it. */
    fun scoreText(type: LeaderboardCategory): String = when (type) {
        LeaderboardCategory.HOARDER -> stats.hoarderScore.toString()
        LeaderboardCategory.COMPLETIONIST -> stats.completionistScore.toString()
        LeaderboardCategory.SPEEDRUNNER -> String.format(java.util.Locale.US, "%.2f", stats.speedrunnerScore)
    }

    class HoarderComparator : Comparator<LeaderboardEntry> {
        override fun compare(first: LeaderboardEntry, second: LeaderboardEntry): Int =
            LeaderboardCategory.HOARDER.comparator.compare(first.stats, second.stats)
    }

    class CompletionistComparator : Comparator<LeaderboardEntry> {
        override fun compare(first: LeaderboardEntry, second: LeaderboardEntry): Int =
            LeaderboardCategory.COMPLETIONIST.comparator.compare(first.stats, second.stats)
    }

    class SpeedrunnerComparator : Comparator<LeaderboardEntry> {
        override fun compare(first: LeaderboardEntry, second: LeaderboardEntry): Int =
            LeaderboardCategory.SPEEDRUNNER.comparator.compare(first.stats, second.stats)
    }

    companion object {
        /** One entry per player that has both a Steam profile and stats, in the profiles' order. */
        @JvmStatic
        fun createEntries(profiles: List<Profile>, stats: List<PlayerStats>?): List<LeaderboardEntry> {
            val statsById = stats.orEmpty().associateBy { it.profileId }
            return profiles.mapNotNull { profile -> statsById[profile.steamId]?.let { LeaderboardEntry(profile, it) } }
        }

        @JvmStatic
        fun findByUserId(entries: List<LeaderboardEntry>, userId: String): LeaderboardEntry? =
            entries.firstOrNull { it.id == userId }
    }
}
