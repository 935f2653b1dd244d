package app.data

import achievement.Achievement
import app.storage.AchievementRepository

/**
 * The achievements the user tracks, per game, until they are unlocked. A game with tracked
 * achievements is a tracked game (the tracked tab of the game list).
 */
class AchievementTracker(private val storage: AchievementRepository) {

    /** The tracked ids of the game that were still locked when last checked. */
    fun getUnlockedIds(appId: Int): Set<String> = storage.getAchievements(appId)

    fun setUnlockedIds(ids: Set<String>, appId: Int) {
        val stored = storage.getAchievements(appId)
        storage.removeAchievements(stored - ids, appId)
        (ids - stored).forEach { storage.addAchievement(it, appId) }
        updateTrackedGame(appId)
    }

    fun isTracked(achId: String, appId: Int): Boolean = achId in storage.getAchievements(appId)

    fun track(achId: String, appId: Int) {
        storage.addAchievement(achId, appId)
        storage.trackGame(appId)
    }

    fun untrack(achId: String, appId: Int) {
        storage.removeAchievement(achId, appId)
        updateTrackedGame(appId)
    }

    /**
     * Tracks every locked achievement of the game not tracked yet; with [withProgress] only those
     * that show a progress bar. Returns how many were newly tracked.
     */
    fun trackAll(achievements: List<Achievement>?, gameId: Int, withProgress: Boolean): Int {
        val tracked = storage.getAchievements(gameId)
        val newIds = achievements.orEmpty()
            .filter { !it.isUnlocked && (!withProgress || it.isShared) && it.key !in tracked }
            .map { it.key }
        newIds.forEach { storage.addAchievement(it, gameId) }
        if (newIds.isNotEmpty()) storage.trackGame(gameId)
        return newIds.size
    }

    /** Stops tracking the tracked achievements that are now unlocked and returns their ids. */
    fun checkCleared(achievements: List<Achievement>?, appId: Int): Set<String> {
        val tracked = storage.getAchievements(appId)
        val cleared = achievements.orEmpty().filter { it.isUnlocked && it.key in tracked }.map { it.key }.toSet()
        if (cleared.isNotEmpty()) {
            storage.removeAchievements(cleared, appId)
            updateTrackedGame(appId)
        }
        return cleared
    }

    private fun updateTrackedGame(appId: Int) {
        if (storage.getAchievements(appId).isEmpty()) storage.untrackGame(appId) else storage.trackGame(appId)
    }
}
