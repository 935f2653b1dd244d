package hr.alsano.tenacity.ui.achievements.search

import androidx.recyclerview.widget.RecyclerView
import decoration.AchievementDecorator

// The names the search screen gives the views of activity_search and its helpers.

/** Lays the list out (decoration.AchievementDecorator.decorate). */
fun AchievementDecorator.prepare(recycler: RecyclerView) = decorate(recycler)
