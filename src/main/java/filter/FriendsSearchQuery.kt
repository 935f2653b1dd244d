package filter

import app.filter.AchievementFilter
import app.profile.Profile

/** Keeps the profiles whose name contains the text, ignoring case. */
class FriendsSearchQuery(private var text: String) : AchievementFilter<Profile> {

    fun setText(text: String) {
        this.text = text
    }

    fun update(text: String) = setText(text)

    override fun apply(items: List<Profile>): List<Profile> =
        items.filter { it.name.orEmpty().contains(text, ignoreCase = true) }
}
