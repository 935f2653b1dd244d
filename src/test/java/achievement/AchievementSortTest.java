/*
 * Checks the order each AchievementSort comparator gives. The achievement helper builds
 * achievements that differ only in name, rarity, unlocked flag and unlock time. The sorted helper
 * copies the given achievements, sorts them with the comparator and returns their display names,
 * so each expected order reads as a list of names.
 */
package achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

public class AchievementSortTest {

  private static Achievement achievement(String name, double rarity, boolean unlocked, long unlockTime) {
    return new Achievement(name, name, "", "", "", false, rarity, unlocked, unlockTime);
  }

  private static List<String> sorted(AchievementSort sort, Achievement... achievements) {
    List<Achievement> list = new ArrayList<>(Arrays.asList(achievements));
    list.sort(sort.getComparator());
    List<String> names = new ArrayList<>();
    for (Achievement achievement : list) {
      names.add(achievement.getDisplayName());
    }
    return names;
  }

  @Test
  public void rarityOrdersPutRarestOrEasiestFirst() {
    // 0.4 and 0.8 differ by less than one: they must still not compare as equal
    Achievement rare = achievement("Rare", 0.4, false, 0);
    Achievement middle = achievement("Middle", 0.8, false, 0);
    Achievement common = achievement("Common", 60.5, false, 0);

    // Lower rarity comes first for RAREST_FIRST and last for EASIEST_FIRST; the inputs are given
    // in mixed order so the result cannot be the input order.
    assertEquals(Arrays.asList("Rare", "Middle", "Common"), sorted(AchievementSort.RAREST_FIRST, middle, common, rare));
    assertEquals(Arrays.asList("Common", "Middle", "Rare"), sorted(AchievementSort.EASIEST_FIRST, middle, rare, common));
  }

  @Test
  public void byNameIgnoresCase() {
    // A case-sensitive comparison would put "Beta" before "alpha", because upper-case letters sort
    // first, so this order holds only if case is ignored.
    assertEquals(Arrays.asList("alpha", "Beta", "gamma"),
        sorted(AchievementSort.BY_NAME, achievement("gamma", 1, false, 0), achievement("Beta", 1, false, 0),
            achievement("alpha", 1, false, 0)));
  }

  @Test
  public void unlockDatePutsNewestFirstThenUndatedUnlockedThenLockedByEase() {
    // Unlocked achievements with a time come first, newest first (1_700_000_000 before
    // 1_500_000_000), then the unlocked one with time 0, then the locked ones with the commoner
    // (50) before the rarer (1).
    assertEquals(Arrays.asList("Recent", "Old", "Undated", "LockedCommon", "LockedRare"),
        sorted(AchievementSort.UNLOCK_DATE,
            achievement("LockedRare", 1, false, 0),
            achievement("Old", 5, true, 1_500_000_000L),
            achievement("Undated", 5, true, 0),
            achievement("LockedCommon", 50, false, 0),
            achievement("Recent", 5, true, 1_700_000_000L)));
  }

  @Test
  public void twoUndatedUnlockedAchievementsCompareBothWaysAlike() {
    Comparator<Achievement> comparator = AchievementSort.UNLOCK_DATE.getComparator();
    Achievement rare = achievement("Rare", 2, true, 0);
    Achievement common = achievement("Common", 40, true, 0);

    // both undated and unlocked: the easier one first, whichever side it is on
    assertTrue(comparator.compare(common, rare) < 0);
    assertTrue(comparator.compare(rare, common) > 0);
  }
}
