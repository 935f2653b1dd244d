package navigation

import android.app.Activity
import app.profile.Profile
import hr.alsano.tenacity.ui.stats.FriendStatsActivity

/** Opens the screens reached from lists of players. */
object Navigator {

    /** The player's stats screen. */
    fun openProfile(activity: Activity, profile: Profile) {
        activity.startActivity(FriendStatsActivity.launcher.createIntent(activity, profile))
    }
}
