package app.achievements.view

import androidx.recyclerview.widget.RecyclerView

/** The achievement lists' name for the lists' decoration (decoration.AchievementDecorator). */
object AchievementDecorator {

    fun decorate(recycler: RecyclerView) = decoration.AchievementDecorator.decorate(recycler)
}
