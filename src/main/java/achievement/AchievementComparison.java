/*
 * Pairs an achievement with two ownership flags, one for the current user and one for a friend,
 * and folds them into one of four states. The Factory, reached through the static Factory field,
 * filters a list of such pairs down to the achievements in one chosen state.
 */
package achievement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementComparison {
    public static final Factory Factory = new Factory();

    private final Achievement achievement;
    private final boolean meOwned;
    private final boolean friendOwned;

    public AchievementComparison(
        Achievement achievement,
        boolean meOwned,
        boolean friendOwned) {

        Intrinsics.checkNotNullParameter(achievement, "achievement");

        this.achievement = achievement;
        this.meOwned = meOwned;
        this.friendOwned = friendOwned;
    }

    public final ComparisonState getState() {
        // Both flags are checked before either one alone, so an achievement owned by both never
        // reports ME or FRIEND.
        if (meOwned && friendOwned) return ComparisonState.BOTH;
        if (meOwned) return ComparisonState.ME;
        if (friendOwned) return ComparisonState.FRIEND;
        return ComparisonState.NONE;
    }

    public enum ComparisonState {
        BOTH,

        ME,

        FRIEND,

        NONE
    }

    public static final class Factory {
        private Factory() {}

        public final List<Achievement> filterByState(List<AchievementComparison> achievementComparisons, ComparisonState filter) {
            Intrinsics.checkNotNullParameter(achievementComparisons, "achievementComparisons");
            Intrinsics.checkNotNullParameter(filter, "filter");

            // Output keeps input order and is sized for the case where every entry matches.
            List<Achievement> output = new ArrayList<>(achievementComparisons.size());

            for (AchievementComparison ach : achievementComparisons) {
                if (ach.getState() == filter) output.add(ach.getAchievement());
            }

            return output;
        }
    }

    public final Achievement getAchievement() {
        return achievement;
    }
}
