package sync

import androidx.lifecycle.MutableLiveData

import achievement.UserAchievements

import app.data.AchievementTracker

import errors.AchievementError
import errors.toAchievementError

import app.game.AchievementProgress
import app.game.DifficultyEvaluator
import app.game.GameEntry
import game.associateById
import game.toIdSet

import kotlinx.coroutines.delay

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import app.parser.SteamApiWrapper

import app.dortenia.data.DatabaseService

import app.game2.GameRepository

import stats.PlayerStats

object SyncManager : KoinComponent {

    // Inject GameRepository
    private val gameRepository: GameRepository by inject()

    // Inject SteamApiWrapper
    private val steamApi: SteamApiWrapper by inject()

    // Inject DatabaseService
    private val notifier: DatabaseService by inject()

    // Inject AchievementTracker
    private val unlockedStore: AchievementTracker by inject()

    private var lastSyncTime: Long = 0
    var syncingGameIds = MutableLiveData<HashSet<Int>>()
        private set

    // Update the tracked achievement ids of the game
    // with the achievements that were fetched
    private fun saveUnlockedIds(game: GameEntry, from: UserAchievements) {
        val previousIds = unlockedStore.getUnlockedIds(game.appId)
        // Ids are only updated for games that already have tracked ids; a game with none stored
        // gets nothing saved here.
        if (previousIds.isEmpty()) return

        val currentIds = from.achievements.filter { it.isUnlocked }.map { it.key }.toSet()
        val unlockedIds = previousIds - currentIds
        unlockedStore.setUnlockedIds(unlockedIds, game.appId)
    }

    /**
     * Check which games has changes since last time we synchronized
     */
    private fun filterChangedGames(
        newGames: List<GameEntry>,
        previousGames: List<GameEntry>
    ): List<GameEntry> {
        // If there are no games in our local database
        // every game is new and should be updated
        if (previousGames.isEmpty()) {
            // With an empty local list every fetched game counts as changed.
            return newGames
        }

        // Only get games that has actually changed!
        val changedGames = ArrayList<GameEntry>()
        val previousById = associateById(previousGames)
        newGames.forEach { newGame ->

            // Did NOT find game in database, add it!
            if (!previousById.containsKey(newGame.appId)) {
                changedGames.add(newGame)
                return@forEach
            }

            // Check if it has been updated since last time
            val previousGame = previousById.getValue(newGame.appId)
            if (hasChanged(newGame, previousGame)) {
                changedGames.add(newGame)
            }
        }

        // Return all of the games that actually has changed
        return changedGames
    }

    private suspend fun updateGame(
        toUser: String,
        forGame: GameEntry,
        fromAchievements: UserAchievements
    ) {
        val apiProgress = AchievementProgress(fromAchievements.achievements)
        val calculator = DifficultyEvaluator(apiProgress)

        saveUnlockedIds(forGame, fromAchievements)
        // The positional mapping is unlocked to startProgress, total to endProgress, score to
        // lastUnlock and gameName to gameTitle.
        upsertGame(
            forGame,
            apiProgress.unlocked.toLong(),
            apiProgress.total.toLong(),
            apiProgress.score.toLong(),
            calculator.evaluate(),
            fromAchievements.gameName,
            toUser
        )
    }

    private suspend fun upsertGame(
        origGame: GameEntry,
        startProgress: Long,
        endProgress: Long,
        lastUnlock: Long,
        difficulty: DifficultyEvaluator.Difficulty?,
        gameTitle: String?,
        userId: String?
    ) {
        origGame.startProgress = startProgress
        origGame.endProgress = endProgress
        origGame.userId = userId

        origGame.lastUnlock = lastUnlock
        // An existing title is never overwritten; gameTitle only fills a missing one.
        if (origGame.title == null) {
            origGame.title = gameTitle
        }
        // A null difficulty keeps the stored difficultyKey, as on the failure path.
        if (difficulty != null) {
            origGame.difficultyKey = difficulty.key
        }

        gameRepository.saveGame(origGame)
    }

    /**
     * Check if provided Steam games has changed
     * since last synchronization was performed
     *
     * @param oldGame Game to compare against new game
     * @param newGame New game to compare against old game
     * @return true if the two provided games are different, false otherwise
     */
    private fun hasChanged(newGame: GameEntry, oldGame: GameEntry): Boolean {

        // Has the amount of playtime changed
        // since the previous time
        if (oldGame.playtime != newGame.playtime) {
            return true
        }

        // Has the amount of playtime in a session
        // changed since previous time
        if (oldGame.sessionTime != newGame.sessionTime) {
            return true
        }

        // If the game hasn't been unlocked before
        // and the next time it is doesn't have any unlocks
        // it has changed
        if (oldGame.lastUnlock <= 0 && oldGame.startProgress > 0) {
            return true
        }

        // Game achievements should be synchronized
        return (oldGame.endProgress == -1L)
    }

    private suspend fun syncSingleGame(userId: String, entry: GameEntry) {

        val gamesApi = steamApi
        val apiResult = gamesApi.getAchievementsForSync(userId, entry.appId)

        // Remove this game id from being synchronized
        val updatedSync = HashSet<Int>()
        // The !! throws when value is null; sync sets it to the changed ids before any game
        // is synchronized.
        val syncingIds = syncingGameIds.value!!
        // A new HashSet is built, so the set held in value is never modified here.
        updatedSync.addAll(syncingIds)
        updatedSync.remove(entry.appId)
        syncingGameIds.value = updatedSync

        // Update local store with games
        if (apiResult.isSuccess) {
            updateGame(userId, entry, apiResult.data!!)

            // Does not appear to have any achievements,
            // which means we won't be in need of synchronizing it, so just add it.
        } else if (toAchievementError(apiResult.error) == AchievementError.NO_ACHIEVEMENTS) {
            // A game without achievements is saved from an empty list rather than with the -1
            // markers, so endProgress does not flag it for retry.
            val result = UserAchievements(emptyList(), entry.title)
            updateGame(userId, entry, result)

            // This game was unsuccessful when updated,
            // which means that we will be in need of updating it a later the next time we synchronize
        } else {
            // Saving -1 as endProgress makes hasChanged return true on the next sync, so a failed
            // game is fetched again.
            upsertGame(
                entry,
                -1,
                -1,
                -1,
                difficulty = null,
                gameTitle = null,
                userId = userId
            )
        }
    }

    /**
     * Attempt to synchronize all of the provided users games
     *
     * @param userId User identifier to update
     */
    suspend fun sync(userId: String) {

        // This is the games fetched from Steam servers
        // so it's the LATEST possible update.
        val gamesApi = steamApi
        val apiGamesResult = gamesApi.getOwnedGames(userId)

        // If we're unable to fetch the user games
        // we shall just terminate the synchronization completely
        if (apiGamesResult.isFailure) {
            return
        }

        // If there are no games attached to the user
        // we shall just terminate the synchronization completely
        val games = apiGamesResult.data
        if (games.isNullOrEmpty()) {
            return
        }

        // Remember when the latest synchronization took place
        lastSyncTime = System.currentTimeMillis()

        // Get currently active user games
        val apiGames = apiGamesResult.data!!
        val localGames = gameRepository.loadCurrentUserGames()

        // Only get games that has actually changed!
        val changedGames = filterChangedGames(apiGames, localGames)
        // Nothing changed, so the profile is not recalculated and syncingGameIds is left as it
        // was.
        if (changedGames.isEmpty()) {
            return
        }

        // Set the games currently being updated ...
        syncingGameIds.value = changedGames.toIdSet()

        // Synchronize one and one game at a time!
        changedGames.forEach { entry ->
            // ... then synchronize the newest changes
            this@SyncManager.syncSingleGame(userId, entry)
            try {
                // A 50 ms pause between games spaces out the achievement requests.
                delay(50)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }

        // Get the user committed profile calculation!
        val allGames = gameRepository.loadCurrentUserGames()

        // The profile is built from the reloaded games, so it includes the rows just saved.
        val profile = PlayerStats.create(userId, allGames)
        notifier.saveStats(profile)

        // The set is reset only after the profile update; the early returns above leave it
        // unchanged.
        syncingGameIds.value = HashSet()
    }
}
