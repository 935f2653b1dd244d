/*
 * Checks how AchievementProgress computes its percent, tier, points and score. The progress helper
 * builds total achievements at rarity 50 and unlocks the first unlocked of them. With the rarity
 * fixed, the percent and tier then depend only on the two counts.
 */
package app.game;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import achievement.Achievement;

public class AchievementProgressTest {

  private static Achievement achievement(double rarity, boolean unlocked) {
    return new Achievement("key", "name", "", "", "", false, rarity, unlocked, 0);
  }

  private static AchievementProgress progress(int unlocked, int total) {
    List<Achievement> achievements = new ArrayList<>();
    for (int i = 0; i < total; i++) {
      achievements.add(achievement(50, i < unlocked));
    }
    return new AchievementProgress(achievements);
  }

  @Test
  public void tierFollowsTheUnlockedPercent() {
    // By these cases, 0 of 0 and 20 percent give tier 1, 25 percent gives 2, 50 percent gives 3,
    // and 75 percent gives 4.
    assertEquals(1, progress(0, 0).getTierMultiplier());
    assertEquals(1, progress(1, 5).getTierMultiplier());
    assertEquals(2, progress(1, 4).getTierMultiplier());
    assertEquals(3, progress(2, 4).getTierMultiplier());
    assertEquals(4, progress(3, 4).getTierMultiplier());
    // 149 of 200 is 74.5 percent, rounded up to 75
    assertEquals(75, progress(149, 200).getPercent());
    // Rounding up lets 149 of 200 reach the 75-percent tier.
    assertEquals(4, progress(149, 200).getTierMultiplier());
  }

  @Test
  public void scoreIsThePointsOfUnlockedAchievementsTimesTheTier() {
    // 1000 / 4 = 250 points, under 0.1 percent a flat 25000; the locked one gives none
    AchievementProgress progress = new AchievementProgress(
        Arrays.asList(achievement(4, true), achievement(0.05, true), achievement(1, false)));

    // The points are 250 for rarity 4 plus 25000 for rarity 0.05, which makes 25250; 2 of 3
    // unlocked is about 67 percent, which is tier 3.
    assertEquals(2, progress.getUnlocked());
    assertEquals(25250, progress.getPoints());
    assertEquals(25250 * 3, progress.getScore());
    // An empty list scores 0, even though an empty progress has tier 1.
    assertEquals(0, new AchievementProgress(Collections.<Achievement>emptyList()).getScore());
  }
}
