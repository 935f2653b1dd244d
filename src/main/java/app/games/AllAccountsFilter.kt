package app.games

import app.filter.AchievementFilter
import app.profile.Profile

/** The switch-account list's filter: every account stored on the device is listed. */
class AllAccountsFilter : AchievementFilter<Profile> {
    override fun apply(items: List<Profile>): List<Profile> = items
}
