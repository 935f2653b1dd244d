package stats

/** The ids of the player's completed (perfect) games. */
val PlayerStats.completedGames: ArrayList<Long> get() = perfectGames

/** Achievements unlocked per hour played. */
val PlayerStats.speed: Double get() = aph

/** Achievements unlocked per hour played. */
val PlayerStats.unlockSpeed: Double get() = aph

/** The total tenacity score of the player's games. */
val PlayerStats.tenacityScore: Long get() = tts
