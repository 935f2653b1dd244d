package player

/** The stats screen's name for the player's stats. */
typealias PlayerStats = stats.PlayerStats
