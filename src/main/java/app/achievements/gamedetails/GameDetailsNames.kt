package app.achievements.gamedetails

import app.game.AchievementProgress

// The names the game details tabs use for members that the view model and AchievementProgress
// declare under other names.

/** The selected game. */
fun GameDetailsViewModel.getGame() = game

/** The unlocked share of the achievements, in percent. */
val AchievementProgress.unlockedAchievementPercent: Int get() = percent

/** What the points are multiplied by to make the score. */
val AchievementProgress.scoreMultiplier: Int get() = tierMultiplier
