package search

import achievement.Achievement
import app.filter.AchievementFilter

/** Keeps the achievements whose name contains the text, ignoring case. */
class SearchQuery(private var text: String) : AchievementFilter<Achievement> {

    fun setText(text: String) {
        this.text = text
    }

    override fun apply(items: List<Achievement>): List<Achievement> =
        items.filter { it.displayName.contains(text, ignoreCase = true) }
}
