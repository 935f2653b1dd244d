package app.dortenia.data

/** Paths in the Firebase database. */
object Paths {

    /** A player's stats, read back by getProfiles as profiles/<id>/stats. */
    fun userStats(profileId: String): String = "profiles/$profileId/stats"
}
