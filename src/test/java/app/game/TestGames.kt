/*
 * Builds GameEntry and Achievement fixtures with defaults, so each test sets only the fields it
 * checks.
 */
package app.game

import achievement.Achievement

fun gameEntry(
    appId: Int,
    title: String? = "Game $appId",
    unlocked: Long = 0,
    total: Long = 10,
    score: Long = 0,
    playtime: Long = 0,
    userId: String? = null,
) = GameEntry().apply {
    this.appId = appId
    this.title = title
    startProgress = unlocked
    endProgress = total
    // The score argument is stored in lastUnlock, so tests that sort by score set this field.
    lastUnlock = score
    this.playtime = playtime
    this.userId = userId
}

/**
 * progressMax goes into friendCount, the same field in which the parser tests find a progress
 * maximum.
 */
fun achievement(key: String, unlocked: Boolean = false, progressMax: Int = 0, name: String = key) =
    Achievement(key, name, "", "", "", false, 10.0, unlocked, 0).apply { friendCount = progressMax }
