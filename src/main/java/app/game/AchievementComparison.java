package app.game;

import achievement.Achievement;

import java.util.ArrayList;
import java.util.List;

/**
 * Compares the achievement progress of two achievement lists
 */
public final class AchievementComparison implements GameProgressComparison {
  /** One row per achievement with the unlock state in both lists */
  private final List<achievement.AchievementComparison> rows;
  /** Tracks the first achievement progress */
  private final AchievementProgress first;
  /** Tracks the second achievement progress */
  private final AchievementProgress second;
  
  /**
   * AchievementComparison's constructor, used to compare two sets of achievements
   *
   * @param achs1 The Achievement list of the first game
   * @param achs2 The Achievement list of the second game
   */
  public AchievementComparison(final List<Achievement> achs1, final List<Achievement> achs2) {
    this.first = new AchievementProgress(achs1);
    this.second = new AchievementProgress(achs2);
    this.rows = this.buildRows(achs1, achs2);
  }
  
  /**
   * Row list getter
   * @return List of achievement data
   */
  public final List<achievement.AchievementComparison> getRows() {
    return this.rows;
  }
  
  /**
   *  Progress of the first achievement list
   * @return First game achievements
   */ 
  public final AchievementProgress getFirst() {
    return this.first;
  }
  
  /**
   * Progress of the second achievement list
   * @return Second game achievements
   */
  public final AchievementProgress getSecond() {
    return this.second;
  }
  
  /**
   * Achievements are paired by position, not identity. Row count follows achs1, and achs2 needs at
   * least as many items or get throws IndexOutOfBoundsException; extra items in achs2 are ignored.
   */
  private final List<achievement.AchievementComparison> buildRows(final List<Achievement> achs1, final List<Achievement> achs2) {
    int size = achs1.size();
    List<achievement.AchievementComparison> rowList = new ArrayList<>(size);
    int index = 0;
    while (index < size) {
      Achievement ach1 = achs1.get(index);
      Achievement ach2 = achs2.get(index);
      // Each row keeps the achs1 achievement with both unlock flags.
      achievement.AchievementComparison row = new achievement.AchievementComparison(ach1, ach1.isUnlocked(), ach2.isUnlocked());
      rowList.add(row);
      ++index;
    }
    return rowList;
  }


}
