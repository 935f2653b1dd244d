package app.game2

import androidx.lifecycle.LiveData
import app.game.GameEntry

/** The Room table Game: one row per game and user, GameEntry as the row. */
interface GameDao {

    /** Inserts the game, replacing the row with the same id and userId. */
    suspend fun insertGame(game: GameEntry)

    suspend fun getGamesByUserId(userId: String): List<GameEntry>

    fun observeGamesByUserId(userId: String): LiveData<List<GameEntry>>
}
