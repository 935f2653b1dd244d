package app.game;

import java.util.List;

/**
 * The comparison tabs' view of a comparison of two players' progress in a game (AchievementComparison):
 * one row per achievement with both unlock states, and each player's progress.
 */
public interface GameProgressComparison {

  List<achievement.AchievementComparison> getRows();

  AchievementProgress getFirst();

  AchievementProgress getSecond();
}
