package ratio

import achievement.Achievement
import app.filter.AchievementFilter

/** Keeps every achievement (the cleared list shows them all). */
class RatioProvider : AchievementFilter<Achievement> {

    override fun apply(items: List<Achievement>): List<Achievement> = ArrayList(items)
}
