/*
 * Three leaderboard categories, each bound to a comparator that orders PlayerStats by that
 * category's score, highest first. The comparators hold no state, so each constant shares one
 * instance.
 */
package app.leaderboard;

import java.util.Comparator;

import stats.PlayerStats;

import kotlin.jvm.internal.Intrinsics;

public enum LeaderboardCategory {
    HOARDER(new HoarderComparator()),

    COMPLETIONIST(new CompletionistComparator()),

    SPEEDRUNNER(new SpeedrunnerComparator());

    private final Comparator<PlayerStats> comparator;

    LeaderboardCategory(Comparator<PlayerStats> comparator) {
        this.comparator = comparator;
    }

    public final Comparator<PlayerStats> getComparator() {
        return comparator;
    }

    public static final class CompletionistComparator implements Comparator<PlayerStats> {
        @Override
        public int compare(PlayerStats first, PlayerStats second) {
            Intrinsics.checkNotNullParameter(first, "first");
            Intrinsics.checkNotNullParameter(second, "second");
            // Second before first gives descending order, as in the other two comparators.
            return Intrinsics.compare(second.getCompletionistScore(), first.getCompletionistScore());
        }
    }

    public static final class HoarderComparator implements Comparator<PlayerStats> {
        @Override
        public int compare(PlayerStats first, PlayerStats second) {
            Intrinsics.checkNotNullParameter(first, "first");
            Intrinsics.checkNotNullParameter(second, "second");
            // Example: scores of 5 for first and 9 for second compare 9 with 5, which is positive,
            // so second sorts ahead.
            return Intrinsics.compare(second.getHoarderScore(), first.getHoarderScore());
        }
    }

    public static final class SpeedrunnerComparator implements Comparator<PlayerStats> {
        @Override
        public int compare(PlayerStats first, PlayerStats second) {
            Intrinsics.checkNotNullParameter(first, "first");
            Intrinsics.checkNotNullParameter(second, "second");
            // Double.compare gives a total order for the floating-point score, ranking NaN above
            // every number and 0.0 above -0.0, so with the arguments swapped a NaN score sorts
            // first.
            return Double.compare(second.getSpeedrunnerScore(), first.getSpeedrunnerScore());
        }
    }
}
