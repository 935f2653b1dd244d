package app.game;

import achievement.Achievement;

import java.util.List;

/**
 * Achievement progress tracking class for a Game
 */
public final class AchievementProgress {
  /**
   * List of all the Achievement objects of a Game
   */
  private final List<Achievement> achievements;

  /**
   * Total achievement count
   */
  private final int total;

  /**
   * Unlocked achievement count
   */
  private final int unlocked;

  /**
   *  Points of unlocked achievements times the tier multiplier
   */
  private final int score;

  /**
   * Points of unlocked achievements
   */
  private final int points;

  /**
   * Order matters here: total and unlocked must be set before score, since getTierMultiplier reads
   * them through getPercent.
   */
  public AchievementProgress(final List<Achievement> achievements) {
    this.achievements = achievements;
    this.total = this.achievements.size();
    this.unlocked = this.countUnlocked();
    this.points = this.sumPoints();
    // For example, 3 of 4 unlocked is 75 percent and multiplier 4, so 30 points give a score of
    // 120.
    this.score = this.points * this.getTierMultiplier();
  }

  /**
   * Score getter
   *
   * @return score value
   */
  public final int getScore() {
    return this.score;
  }
  /**
   * Completion percentage getter
   *
   * @return completion percentage
   */
  public final int getPercent() {
    // Rounds half up. With no achievements, 0/0 is NaN, which casts to 0, so the percent is 0 and
    // the multiplier is 1.
    float p = ((float) this.unlocked / (float) this.total) * 100F;
    int result = (int) p;
    if (p - result >= 0.5F) {
      ++result;
    }
    return result;
  }

  /**
   * Achievement multiplier value getter
   *
   * @return multiplier
   */
  public final int getTierMultiplier() {
    int p = this.getPercent();
    return p < 25 ? 1 : (p < 50 ? 2 : (p < 75 ? 3 : 4));
  }
  /**
   * Achievement list getter
   *
   * @return list of achievements
   */
  public final List<Achievement> getAchievements() {
    return this.achievements;
  }

  /**
   * Total achievement count getter
   *
   * @return total achievement count
   */
  public final int getTotal() {
    return this.total;
  }

  /**
   * Unlocked achievement count getter
   *
   * @return unlocked achievement count
   */
  public final int getUnlocked() {
    return this.unlocked;
  }

  /**
   * Points of unlocked achievements getter
   *
   * @return points of unlocked achievements
   */
  public final int getPoints() {
    return this.points;
  }

  /**
   * Unlocked achievement count
   *
   * @return unlocked achievement count
   */
  private final int countUnlocked() {
    int count = 0;
    for (Achievement it : this.achievements) {
      // Counts achievements whose isUnlocked() is true, the same test sumPoints uses.
      if (it.isUnlocked()) {
        count++;
      }
    }
    return count;
  }

  /**
   * Points sum of unlocked achievements
   *
   * @return points sum of unlocked achievements
   */
  private final int sumPoints() {
    int sum = 0;
    for (Achievement it : this.achievements) {
      if (it.isUnlocked()) sum += it.getPoints();
    }
    return sum;
  }
}
