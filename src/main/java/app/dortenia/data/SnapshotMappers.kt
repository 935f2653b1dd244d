/*
 * Turns Realtime Database snapshots into PlayerStats. parseProfile reads one stats node,
 * normalising numeric types and filling defaults for optional fields. toUserStats applies it to
 * every child of a profiles snapshot and keeps only the ones it can parse.
 */
package app.dortenia.data

import com.google.firebase.database.DataSnapshot
import stats.PlayerStats

fun DataSnapshot.parseProfile(profileId: String): PlayerStats? {
    // Both fields are required and are cast straight to Long, so they must be stored as whole
    // numbers; if either is absent, the whole profile is null.
    return if (child("totalAchievements").value != null && child("averageCompletion").value != null) {
        val totalAchievements: Long = child("totalAchievements").value as Long
        val averageCompletion: Long = child("averageCompletion").value as Long

        // Whole numbers come back as Long, so an aph of 12 arrives as Long and 12.5 arrives as
        // Double. A missing aph counts as 0.
        val aph: Double = if (child("aph").value is Long) {
            (child("aph").value as Long).toDouble()
        } else {
            child("aph").value as Double? ?: 0.0
        }

        // Only a Double is kept, so an absent value or one that arrives as Long gives -1.0.
        val averageCompletionDouble: Double =
            if (child("averageCompletionDouble").value !is Double) {
                -1.0
            } else {
                child("averageCompletionDouble").value as Double
            }

        val perfectGames = ArrayList<Long>()
        if (hasChild("perfectGames")) {
            // Children are read in snapshot order and each must be a Long; with no perfectGames
            // node, the list stays empty.
            child("perfectGames").children.forEach {
                perfectGames.add(it.value as Long)
            }
        }

        // A missing tts counts as 0.
        val tts: Long = if (hasChild("tts"))
            child("tts").value as Long
        else
            0

        PlayerStats(
            profileId,
            totalAchievements,
            averageCompletion,
            averageCompletionDouble,
            perfectGames,
            aph,
            tts
        )
    } else {
        null
    }
}

fun DataSnapshot.toUserStats(): List<PlayerStats> {
    val result = ArrayList<PlayerStats>()
    for (userData in children) {
        val statsData = userData.child("stats")
        // The child's key is the profile id, and it becomes profileId of the parsed stats.
        val userId = userData.key!!
        // Profiles whose stats node lacks the required fields are skipped, so the result can be
        // shorter than the number of children.
        statsData.parseProfile(userId)?.let(result::add)
    }
    return result
}
