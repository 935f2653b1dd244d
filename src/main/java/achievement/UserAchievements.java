package achievement;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the given list reference as is, so later changes to it show through. gameName is
 * unchecked.
 */
public final class UserAchievements {
  private final List<Achievement> achievements;
  private final String gameName;

  public UserAchievements(List<Achievement> achievements, String gameName) {
    Intrinsics.checkNotNullParameter(achievements, "achievements");
    this.achievements = achievements;
    this.gameName = gameName;
  }

  public final List<Achievement> getAchievements() {
    return achievements;
  }

  public final String getGameName() {
    return gameName;
  }
}
