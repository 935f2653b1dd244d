/*
 * Holds values found for one achievement by name, which applyScrapedInfo copies onto matching
 * Achievement objects. Unlike in Achievement, the description here is unchecked and may be null.
 */
package achievement;

import java.io.Serializable;

public final class ScrapedInfo implements Serializable {
  private final int globalPercent;
  private final int friendCount;

  private final String description;

  public ScrapedInfo(
      int globalPercent,
      int friendCount,
      String description
  ) {
    this.globalPercent = globalPercent;
    this.friendCount = friendCount;
    this.description = description;
  }

  public final String getDescription() {
    return description;
  }

  public final int getGlobalPercent() {
    return globalPercent;
  }

  public final int getFriendCount() {
    return friendCount;
  }
}
