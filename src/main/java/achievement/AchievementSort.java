/*
 * Four sort orders for achievements, each holding a comparator built from one of the private
 * compare methods. fromIndex maps a position in declaration order to its constant, so stored
 * indexes depend on that order, and an index outside 0 to 3 throws.
 */
package achievement;

import kotlin.text.StringsKt;

import java.util.Comparator;

public enum AchievementSort {
    RAREST_FIRST(AchievementSort::compareRarest),

    EASIEST_FIRST(AchievementSort::compareEasiest),

    BY_NAME(AchievementSort::compareByName),

    UNLOCK_DATE(AchievementSort::compareByUnlockDate);

    public static final Factory Factory = new Factory();

    private final Comparator<Achievement> comparator;

    AchievementSort(Comparator<Achievement> comparator) {
        this.comparator = comparator;
    }

    public final Comparator<Achievement> getComparator() {
        return comparator;
    }

    private static int compareRarest(Achievement a1, Achievement a2) {
        double rarityDif = a1.getRarity() - a2.getRarity();

        if (rarityDif == 0) return 0;

        // Lower rarity values sort first. Returning the sign rather than casting the difference
        // keeps a fraction such as 0.3 from becoming 0.
        return (rarityDif > 0) ? 1 : -1;
    }

    private static int compareEasiest(Achievement a1, Achievement a2) {
        double rarityDif = a1.getRarity() - a2.getRarity();

        if (rarityDif == 0) return 0;

        return (rarityDif > 0) ? -1 : 1;
    }

    private static int compareByName(Achievement a1, Achievement a2) {
        return StringsKt.compareTo(a1.getDisplayName(), a2.getDisplayName(), true);
    }

    private static int compareByUnlockDate(Achievement a1, Achievement a2) {
        if (a1.getUnlockTime() == 0 && a2.getUnlockTime() == 0) {
            // No unlock time on either: unlocked first, then easiest first
            if (a1.isUnlocked() && !a2.isUnlocked()) return -1;
            if (a2.isUnlocked() && !a1.isUnlocked()) return 1;
            return EASIEST_FIRST.getComparator().compare(a1, a2);
        }

        // Later unlocks sort first: times 200 for a1 and 100 for a2 give -100, so a1 comes first.
        // An entry with time zero sorts after a timed one.
        long timeDif = a2.getUnlockTime() - a1.getUnlockTime();

        return (int) timeDif;
    }

    public static final class Factory {
        private Factory() {}

        public final AchievementSort fromIndex(int index) {
            return AchievementSort.values()[index];
        }
    }
}
