/*
 * Carries one achievement's fixed data from its constructor, plus a description, friend count and
 * global percentage that can change after construction. Callers read it through getters. It also
 * turns the unlock time into display text and the rarity into a point score, and it is
 * Serializable so it can be passed whole.
 */
package achievement;

import android.content.Context;

import hr.alsano.tenacity.R;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class Achievement implements Serializable {
  /**
   * Set from the constructor's name parameter.
   */
  private final String key;
  private final String displayName;
  private String description;
  private final String iconUrl;
  private final String iconGrayUrl;
  private final boolean secret;
  private final double rarity;
  private final boolean unlocked;
  private final long unlockTime;
  /**
   * Both start at zero and change only through their setters, so isShared stays false until a
   * friend count above one is set.
   */
  private int friendCount;
  private int globalPercent;

  public Achievement(
      String name,
      String displayName,
      String description,
      String iconUrl,
      String iconGrayUrl,
      boolean secret,
      double rarity,
      boolean unlocked,
      long unlockTime
  ) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(displayName, "displayName");
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
    Intrinsics.checkNotNullParameter(iconGrayUrl, "iconGrayUrl");

    this.key = name;
    this.displayName = displayName;
    this.description = description;
    this.iconUrl = iconUrl;
    this.iconGrayUrl = iconGrayUrl;
    this.secret = secret;
    this.rarity = rarity;
    this.unlocked = unlocked;
    this.unlockTime = unlockTime;
  }

  public final String getUnlockedText(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");

    // Zero means no unlock time. Unlocked entries get fixed text, others return null, so callers
    // must handle null.
    if (unlockTime == 0) {
      if (unlocked) return context.getString(R.string.long_time_ago);

      return null;
    }

    // unlockTime is in seconds
    Date unlockDate = new Date(unlockTime * 1000);
    // The shared formatter uses the default locale from when DateFormats loaded, not the locale at
    // the time of this call.
    String unlockDateFormatted = DateFormats.getFormatter().format(unlockDate);

    return context.getString(R.string.unlocked_on, unlockDateFormatted);
  }

  public final void setDescription(String description) {
    // Null is rejected, so a missing description must be replaced with a string first.
    Intrinsics.checkNotNullParameter(description, "<set-?>");
    this.description = description;
  }

  public final int getPoints() {
    // Rarity below 0.1, including zero and negatives, gets a fixed 25000, which also avoids
    // dividing by zero.
    if (rarity < .1) return 25000;

    // Otherwise points are 1000 divided by rarity, truncated: rarity 2.0 gives 500, 3.0 gives 333
    // and 0.1 gives 10000.
    return (int) (100d / rarity * 10);
  }

  public final int getGlobalPercent() {
    return globalPercent;
  }

  public final String getDescription() {
    return description;
  }

  public final String getDisplayName() {
    return displayName;
  }

  public final String getIconGrayUrl() {
    return iconGrayUrl;
  }

  public final String getIconUrl() {
    return iconUrl;
  }

  public final String getKey() {
    return key;
  }

  public final double getRarity() {
    return rarity;
  }

  public final int getFriendCount() {
    return friendCount;
  }

  public final long getUnlockTime() {
    return unlockTime;
  }

  public final boolean isShared() {
    // A friend count of exactly one is not shared; it takes two or more.
    return friendCount > 1;
  }

  public final boolean isUnlocked() {
    return unlocked;
  }

  public final boolean isSecret() {
    return secret;
  }

  public final void setGlobalPercent(int globalPercent) {
    this.globalPercent = globalPercent;
  }

  public final void setFriendCount(int friendCount) {
    this.friendCount = friendCount;
  }
}
