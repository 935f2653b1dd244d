/*
 * Checks the Difficulty that DifficultyEvaluator assigns to a game's achievements. The evaluate
 * helper wraps one locked achievement per given global percent in an AchievementProgress and
 * evaluates it. All other achievement fields are the same, so the outcome depends only on the
 * percents.
 */
package app.game;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import achievement.Achievement;
import app.game.DifficultyEvaluator.Difficulty;

public class DifficultyEvaluatorTest {

  /** One locked achievement per global unlock percent, as the Steam percentages give them. */
  private static Difficulty evaluate(double... globalPercents) {
    List<Achievement> achievements = new ArrayList<>();
    for (double percent : globalPercents) {
      achievements.add(new Achievement("key", "name", "", "", "", false, percent, false, 0));
    }
    return new DifficultyEvaluator(new AchievementProgress(achievements)).evaluate();
  }

  @Test
  public void meanGlobalPercentGivesEachLevel() {
    // Single percents probe each level from 3 (LEGENDARY) to 55 (VERY_EASY), and the pair 70 and
    // 90 has a mean of 80, which is TRIVIAL.
    assertEquals(Difficulty.LEGENDARY, evaluate(3));
    assertEquals(Difficulty.VERY_HARD, evaluate(7));
    assertEquals(Difficulty.HARD, evaluate(15));
    assertEquals(Difficulty.NORMAL, evaluate(30));
    assertEquals(Difficulty.EASY, evaluate(45));
    assertEquals(Difficulty.VERY_EASY, evaluate(55));
    assertEquals(Difficulty.TRIVIAL, evaluate(70, 90));
  }

  @Test
  public void rareAchievementsMakeAnEasyMeanHarder() {
    // each mean alone is EASY or VERY_EASY
    assertEquals(Difficulty.HARD, evaluate(0.2, 89.8));
    assertEquals(Difficulty.NORMAL, evaluate(0.5, 89.5));
    assertEquals(Difficulty.EASY, evaluate(2, 98));
    // a harder mean is kept
    assertEquals(Difficulty.LEGENDARY, evaluate(0.1, 2));
  }
}
