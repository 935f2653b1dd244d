package app.leaderboard;

import java.util.Collections;
import java.util.List;

import ranking.LeaderboardEntry;

import x8.k_2;

public final class SpeedrunnerStrategy extends LeaderboardFragment {

    @Override
    protected void setEntries(List<LeaderboardEntry> leaderboardEntries) {
        k_2.f(leaderboardEntries, "leaderboardEntries");
        // Sorts the caller's list in place by the speedrunner ordering of LeaderboardEntry.
        Collections.sort(leaderboardEntries, new LeaderboardEntry.SpeedrunnerComparator());
    }

    @Override
    protected LeaderboardCategory getLeaderboardType() {
        return LeaderboardCategory.SPEEDRUNNER;
    }
}
