package app.games.ui

import android.view.View
import app.binding.AchievementProgressBinding
import app.binding.CoordinatorRecyclerBinding

/** The game list screens' names for activity_game_list's loading block and its root view. */
internal val CoordinatorRecyclerBinding.loading: AchievementProgressBinding
    get() = progressBar

internal val AchievementProgressBinding.progress: View
    get() = rootLayout
