package game

import app.game.DifficultyCollectionsKt
import app.game.GameEntry

// The Kotlin forms that SyncManager calls, over the Java statics of app.game.DifficultyCollectionsKt.

fun associateById(games: Iterable<GameEntry>): Map<Int, GameEntry> = DifficultyCollectionsKt.associateById(games)

fun List<GameEntry>.toIdSet(): HashSet<Int> = DifficultyCollectionsKt.toIdSet(this)
