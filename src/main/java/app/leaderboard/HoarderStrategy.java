package app.leaderboard;

import java.util.Collections;
import java.util.List;

import ranking.LeaderboardEntry;

import x8.k_2;

public final class HoarderStrategy extends LeaderboardFragment {

    @Override
    protected void setEntries(List<LeaderboardEntry> leaderboardEntries) {
        k_2.f(leaderboardEntries, "leaderboardEntries");
        // Sorts the caller's list in place by the hoarder ordering of LeaderboardEntry.
        Collections.sort(leaderboardEntries, new LeaderboardEntry.HoarderComparator());
    }

    @Override
    protected LeaderboardCategory getLeaderboardType() {
        return LeaderboardCategory.HOARDER;
    }

}
