package friends

import app.game.GameEntry

/**
 * Totals of a player's owned games as Steam lists them (stats screen and stats comparison): the
 * number of games, whole hours played in all and in the last two weeks, and the games never played.
 */
class FriendStats(private val games: List<GameEntry>) {

    fun totalGames(): Int = games.size

    fun totalPlaytime(): Int = (games.sumOf { it.playtime } / 60).toInt()

    fun recentPlaytime(): Int = (games.sumOf { it.sessionTime } / 60).toInt()

    fun neverPlayed(): Int = games.count { it.playtime == 0L }
}
