package stats

import app.game.GameEntry
import kotlin.math.roundToLong

/**
 * A player's totals as stored in the Firebase database under profiles/<id>/stats: unlocked
 * achievements, average completion (whole and exact percent), the ids of the completed games,
 * achievements per hour played and the total tenacity score.
 */
class PlayerStats(
    val profileId: String,
    val totalAchievements: Long,
    val averageCompletion: Long,
    val averageCompletionDouble: Double,
    val perfectGames: ArrayList<Long>,
    val aph: Double,
    val tts: Long,
) {
    val hoarderScore: Long get() = totalAchievements

    val completionistScore: Int get() = perfectGames.size

    val speedrunnerScore: Double get() = aph

    companion object {
        /**
         * Totals of the user's games. Games not synced yet carry -1 counts and count as 0; the
         * average completion and the speed take only the games that have achievements, the average
         * only those with at least one unlocked.
         */
        fun create(userId: String, games: List<GameEntry>): PlayerStats {
            val withAchievements = games.filter { it.endProgress > 0 }
            val started = withAchievements.filter { it.startProgress > 0 }
            val unlocked = games.sumOf { it.startProgress.coerceAtLeast(0) }
            val averageCompletion = if (started.isEmpty()) 0.0 else started.map { it.percentExact.toDouble() }.average()
            val hours = withAchievements.sumOf { it.playtime } / 60.0
            return PlayerStats(
                userId,
                unlocked,
                averageCompletion.roundToLong(),
                averageCompletion,
                games.filter { it.isComplete }.mapTo(ArrayList()) { it.appId.toLong() },
                if (hours > 0) unlocked / hours else 0.0,
                games.sumOf { it.lastUnlock.coerceAtLeast(0) },
            )
        }
    }
}
