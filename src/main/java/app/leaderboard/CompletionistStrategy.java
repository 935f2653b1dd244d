/*
 * Leaderboard screen for the completionist category. Entries handed to setEntries are sorted in
 * place with LeaderboardEntry's completionist comparator, and nothing else is done with them here.
 */
package app.leaderboard;

import java.util.Collections;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

public final class CompletionistStrategy extends LeaderboardFragment {
    @Override
    protected void setEntries(List<LeaderboardEntry> leaderboardEntries) {
        Intrinsics.checkNotNullParameter(leaderboardEntries, "leaderboardEntries");
        Collections.sort(leaderboardEntries, new LeaderboardEntry.CompletionistComparator());
    }

    @Override
    protected LeaderboardCategory getLeaderboardType() {
        return LeaderboardCategory.COMPLETIONIST;
    }
}
