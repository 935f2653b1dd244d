package achievement;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the given list reference as is, so later changes to it show through. userName is
 * unchecked.
 */
public final class UserAchievements {
  private final List<Achievement> achievements;
  private final String userName;

  public UserAchievements(List<Achievement> achievements, String userName) {
    Intrinsics.checkNotNullParameter(achievements, "achievements");
    this.achievements = achievements;
    this.userName = userName;
  }

  public final List<Achievement> getAchievements() {
    return achievements;
  }

  public final String getUserName() {
    return userName;
  }
}
