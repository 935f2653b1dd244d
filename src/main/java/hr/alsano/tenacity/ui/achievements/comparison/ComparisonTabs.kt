package hr.alsano.tenacity.ui.achievements.comparison

import app.comparison.BothComparisonFragment
import app.comparison.FriendComparisonFragment
import app.comparison.MeComparisonFragment
import app.comparison.NoneComparisonFragment
import app.game.GameEntry

// The comparison tabs for a game, as AchievementComparisonActivity creates them.

fun MeComparisonFragment.Factory.create(game: GameEntry) = newInstance(game)

fun FriendComparisonFragment.Factory.create(game: GameEntry) = newInstance(game)

fun BothComparisonFragment.Factory.create(game: GameEntry) = newInstance(game)

fun NoneComparisonFragment.Factory.create(game: GameEntry) = newInstance(game)
