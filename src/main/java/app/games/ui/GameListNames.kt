package app.games.ui

import app.binding.AchievementProgressBinding
import app.binding.CoordinatorRecyclerBinding

/** The game list screens' names for activity_game_list's loading block and its root view. */
internal val CoordinatorRecyclerBinding.loading: AchievementProgressBinding
    get() = progressBar
