/*
 * Friend picker whose selection opens the stats comparison screen for the chosen profile; the list
 * position is ignored.
 */
package hr.alsano.tenacity.ui.stats;

import app.profile.Profile;

import app.friends.FriendSelectionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FriendSelectionForStatsActivity extends FriendSelectionActivity {



    @Override
    public void onProfileSelected(int position, Profile profile) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        startActivity(StatsComparisonActivity.Companion.newIntent(this, profile));
    }
}
