/*
 * Reads and writes game and player-stats records in Firebase Realtime Database. The two save
 * methods write each field with its own setValue call and return without waiting for the writes to
 * finish. The two getters go through fetchValue, which checks the network, registers a one-shot
 * listener and suspends until that listener fires. It hands back either the mapped snapshot or an
 * exception wrapped in Result. Turning snapshots into PlayerStats is left to parseProfile and
 * toUserStats.
 */
package app.dortenia.data

import android.content.Context
import app.common.Result
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import app.game.GameEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import network.NetworkUtils
import stats.PlayerStats

/**
 * The context is used only for the network check in fetchValue.
 */
class DatabaseService(val context: Context) {

    fun saveGame(game: GameEntry) {
        // A negative achievement count leaves the database untouched, while zero is still saved.
        if (game.achievementCount < 0) return

        // Each game is keyed by its appId, so saving the same appId again overwrites those five
        // fields in place.
        val reference = getReference("gamesByDifficulty").child(game.appId.toString())

        with(reference) {
            child("id").setValue(game.appId)
            child("name").setValue(game.title)
            child("logo_url").setValue(game.logoUrl)
            child("ach_count").setValue(game.achievementCount)
            child("difficulty").setValue(game.difficultyKey)
        }
    }

    fun saveStats(stats: PlayerStats) {
        // This writes to the same path that getProfile reads, so the fields stored here are the
        // ones parseProfile later looks for.
        val reference = getReference(Paths.userStats(stats.profileId))

        with(reference) {
            child("totalAchievements").setValue(stats.totalAchievements)
            child("aph").setValue(stats.aph)
            child("averageCompletion").setValue(stats.averageCompletion)
            child("averageCompletionDouble").setValue(stats.averageCompletionDouble)
            child("tts").setValue(stats.tts)
            child("perfectGames").setValue(stats.perfectGames)
        }
    }

    private fun getReference(path: String) = Firebase.database.getReference(path)

    /**
     * Wraps a one-shot read in a suspend call. The query parameter lets callers order or narrow
     * the reference and defaults to the reference itself, and mapper turns the snapshot into the
     * value.
     */
    private suspend fun <T> fetchValue(
        path: String,
        mapper: (DataSnapshot) -> T,
        query: (DatabaseReference) -> Query = { it },
    ) = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            if (!NetworkUtils.isNetworkAvailable(context)) {
                continuation.resume(Result(RuntimeException("No network")))
                // Returning here keeps the listener from being added, so the continuation cannot
                // be resumed a second time.
                return@suspendCoroutine
            }
            query(getReference(path))
                .addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        continuation.resume(Result(mapper(snapshot)))
                    }

                    override fun onCancelled(error: DatabaseError) {
                        // A cancelled read comes back as an exception inside Result, the same
                        // shape as the no-network case.
                        continuation.resume(Result(error.toException()))
                    }
                })
        }
    }

    /**
     * orderByChild sorts profiles by stats/totalAchievements in ascending order, and toUserStats
     * keeps that child order, so the list runs from fewest to most achievements.
     */
    suspend fun getProfiles(): Result<List<PlayerStats>> = fetchValue(
        path = "profiles",
        mapper = DataSnapshot::toUserStats,
        query = { it.orderByChild("stats/totalAchievements") },
    )

    /**
     * Resolves to null when the record lacks totalAchievements or averageCompletion, including
     * when nothing is stored at the path.
     */
    suspend fun getProfile(profileId: String): Result<PlayerStats?> = fetchValue(
        path = Paths.userStats(profileId),
        mapper = { it.parseProfile(profileId) },
    )
}
