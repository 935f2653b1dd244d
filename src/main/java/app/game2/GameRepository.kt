package app.game2

import androidx.lifecycle.LiveData
import app.data.UserManager
import app.game.GameEntry

/** The signed-in user's games in Room. */
class GameRepository(private val gameDao: GameDao, private val userManager: UserManager) {

    suspend fun saveGame(game: GameEntry) = gameDao.insertGame(game)

    suspend fun loadCurrentUserGames(): List<GameEntry> = gameDao.getGamesByUserId(userManager.userId.orEmpty())

    /** Emits the games again after every change of the Game table. */
    fun observeCurrentUserGames(): LiveData<List<GameEntry>> = gameDao.observeGamesByUserId(userManager.userId.orEmpty())
}
