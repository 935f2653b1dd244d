package app.game;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import api.GameResponse;

/**
 * Game data presented to the user.
 */
public final class GameEntry implements Serializable {
  
  public static final Companion COMPANION = new Companion();
  
  /**
   * Game id
   */
  private int appId;
  /**
   * User's game playtime in minutes
   */
  private long playtime;
  /**
   * Session playtime in minutes
   */
  private long sessionTime;
  /**
   * Game's title
   */
  private String title;
  /**
   * Game's description
   */
  private String description;
  /**
   * Unlocked achievement count
   */
  private long startProgress;
  /**
   * Total achievement count
   */
  private long endProgress;
  /**
   * Achievement score of the last applied progress
   */
  private long lastUnlock;
  /**
   * Favorite game
   */
  private boolean favorite;
  /**
   * Difficulty key
   */
  private String difficultyKey;
  /**
   * User chosen note
   */
  private String note = "";
  /**
   * Whether the game counts as complete regardless of progress
   */
  private boolean forced;
  /**
   * Steam id of the user owning the game (the Room key is id + userId)
   */
  private String userId;
  /**
   * Game's logo URL
   */
  private String logoUrl;
  
  /**
   * Creates an empty entry; the fields should be set manually.
   */
  public GameEntry() {}
  
  /**
   * Creates an entry from a game response.
   *
   * @param gameData response from which to initialize fields
   */
  public GameEntry(final GameResponse gameData) {
    appId = gameData.getAppId();
    title = gameData.getTitle();
    playtime = gameData.getPlaytime();
    sessionTime = gameData.getSessionTime();
    description = gameData.getDescription();
    // Progress starts at -1 until applyProgress fills it, and isComplete stays false meanwhile
    // because it requires endProgress above 0.
    startProgress = -1;
    endProgress = -1;
  }
  
  /**
   * Difficulty getter
   *
   * @return Difficulty for the stored key, NORMAL if unknown
   */
  public final DifficultyEvaluator.Difficulty getDifficulty() {
    // A null or unrecognized key falls back to NORMAL, so entries without applied progress still
    // have a difficulty.
    return DifficultyEvaluator.Difficulty.COMPANION.fromKey(difficultyKey);
  }
  
  /**
   * Steam header image URL for this game
   *
   * @return url String to access the header image via http
   */
  public final String getHeaderUrl() {
    // %1$d takes the app id as a decimal integer.
    String s = "https://cdn.akamai.steamstatic.com/steam/apps/%1$d/header_292x136.jpg";
    Object[] objArr = new Object[]{Integer.valueOf(getAppId())};
    String p2 = String.format(s, Arrays.copyOf(objArr, objArr.length));
    return p2;
  }
  
  /**
   * Applies achievement progress and evaluates the difficulty
   *
   * @param gameProgress AchievementProgress object
   */
  public final void applyProgress(final AchievementProgress gameProgress) {
    // The evaluator reads the same progress before the setters run, and its constructor walks
    // every achievement to count difficulty buckets.
    DifficultyEvaluator evaluator = new DifficultyEvaluator(gameProgress);
    setEndProgress(gameProgress.getTotal());
    setStartProgress(gameProgress.getUnlocked());
    // lastUnlock stores the tier-weighted score, not the raw points.
    setLastUnlock(gameProgress.getScore());
    setDifficultyKey(evaluator.evaluate().getKey());
  }
  
  /**
   * Playtime formatter into a string for easier presenting
   *
   * @return playtime in hours with one decimal
   */
  public final String formatPlaytime() {
    float d = getPlaytimeHours();
    String s = "%.1f";
    Object[] objArr = new Object[]{Float.valueOf(d)};
    // Locale.US keeps a dot as the separator. For example, 95 minutes is 1.5833 hours, formatted
    // as "1.6".
    String p = String.format(Locale.US, s, Arrays.copyOf(objArr, objArr.length));
    return (p);
  }
  
  /**
   * User chosen note getter
   *
   * @return user chosen note
   */
  public final String getNote() {
    return note;
  }
  
  /**
   * User chosen note setter
   *
   * @param note user chosen note
   */
  public final void setNote(final String note) {
    this.note = note;
  }
  
  /**
   * Play session time getter
   *
   * @return play session time in hours
   */
  public final float getSessionHours() {
    return (float) this.sessionTime / 60.0F;
  }
  
  /**
   * Play session time getter
   *
   * @return play session time in minutes
   */
  public final long getSessionTime() {
    return sessionTime;
  }
  
  /**
   * Favorite setter
   *
   * @param favorite favorite bool value
   */
  public final void setFavorite(final boolean favorite) {
    this.favorite = favorite;
  }
  
  /**
   * Game's id getter
   *
   * @return Game's id
   */
  public final int getAppId() {
    return appId;
  }
  
  /**
   * Difference between total and unlocked achievement count
   *
   * @return achievement progress difference
   */
  public final long getProgressDelta() {
    // This is the number of remaining achievements, and it is 0 while both values are still -1.
    return endProgress - startProgress;
  }
  
  /**
   * Game's description getter
   *
   * @return Game's description
   */
  public final String getDescription() {
    return description;
  }
  
  /**
   * Identity is the app id alone, so entries with the same id are equal even if every other field
   * differs.
   */
  public boolean equals(final Object o) {
    return o instanceof GameEntry && ((GameEntry) o).appId == appId;
  }
  
  /**
   * Whether the displayed data of both entries is the same
   *
   * @param other entry to compare with
   * @return whether the data matches
   */
  public final boolean hasSameContent(final GameEntry other) {
    // Only the displayed fields are compared. Description, note, sessionTime, forced and appId are
    // left out, so changes to those alone still count as the same content.
    return Objects.equals(title, other.title)
        && Objects.equals(difficultyKey, other.difficultyKey)
        && lastUnlock == other.lastUnlock
        && endProgress == other.endProgress
        && playtime == other.playtime
        && startProgress == other.startProgress
        && favorite == other.favorite;
  }
  
  /**
   * Kept consistent with equals, which compares only appId.
   */
  public int hashCode() {
    return appId;
  }
  
  /**
   * Game's title getter
   *
   * @return Game's title
   */
  public final String getTitle() {
    return title;
  }
  
  /**
   * Last unlock value getter
   *
   * @return Last unlock value
   */
  public final long getLastUnlock() {
    return lastUnlock;
  }
  
  /**
   * Total achievement count getter
   *
   * @return total achievement count
   */
  public final long getEndProgress() {
    return endProgress;
  }
  
  /**
   * User's game playtime in hours getter
   *
   * @return User's game playtime in hours
   */
  public final float getPlaytimeHours() {
    return (float) playtime / 60.0F;
  }
  
  /**
   * User's game playtime in minutes getter
   *
   * @return User's game playtime in minutes
   */
  public final long getPlaytime() {
    return playtime;
  }
  
  /**
   * Unlocked achievement count getter
   *
   * @return unlocked achievement count
   */
  public final long getStartProgress() {
    return startProgress;
  }
  
  /**
   * Game's completion percentage getter
   *
   * @return Game's completion percentage
   */
  public final int getPercent() {
    // Rounds half up. For example, 2 of 3 gives 66.67, shown as 67, and 1 of 8 gives 12.5, shown
    // as 13.
    float p = (float) startProgress / (float) endProgress;
    p *= 100;
    int result = (int) p;
    if (p - result >= 0.5F)
      result += 1;
    return result;
  }
  
  /**
   * Game's completion percentage getter with no rounding
   *
   * @return Game's completion percentage
   */
  public final float getPercentExact() {
    // Same ratio without rounding, about 66.67 for 2 of 3.
    return ((float) startProgress / (float) endProgress) * 100;
  }
  
  /**
   * Playtime setter
   *
   * @param playtime playtime value
   */
  public final void setPlaytime(final long playtime) {
    this.playtime = playtime;
  }
  
  /**
   * Difficulty key getter
   *
   * @return difficulty key
   */
  public final String getDifficultyKey() {
    return difficultyKey;
  }
  
  /**
   * Difficulty key setter
   *
   * @param difficultyKey difficulty key
   */
  public final void setDifficultyKey(final String difficultyKey) {
    this.difficultyKey = difficultyKey;
  }
  
  /**
   * Whether the game is forced complete or has all achievements unlocked
   *
   * @return whether the game is complete
   */
  public final boolean isComplete() {
    // Requiring endProgress above 0 keeps games with no achievements (0) and entries without
    // progress (-1) from counting as complete unless forced.
    return forced || (endProgress > 0 && endProgress == startProgress);
  }
  
  /**
   * Whether the game is marked as favorite
   *
   * @return whether the game is marked as favorite
   */
  public final boolean isFavorite() {
    return favorite;
  }
  
  /**
   * Game's id setter
   *
   * @param appId Game's id
   */
  public final void setAppId(final int appId) {
    this.appId = appId;
  }
  
  /**
   * Game's description setter
   *
   * @param description Game's description
   */
  public final void setDescription(final String description) {
    this.description = description;
  }
  
  /**
   * Unlocked achievement count setter
   *
   * @param startProgress unlocked achievement count
   */
  public final void setStartProgress(final long startProgress) {
    this.startProgress = startProgress;
  }
  
  /**
   * Total achievement count setter
   *
   * @param endProgress total achievement count
   */
  public final void setEndProgress(final long endProgress) {
    this.endProgress = endProgress;
  }
  
  /**
   * Last unlock setter
   *
   * @param lastUnlock Last unlock
   */
  public final void setLastUnlock(final long lastUnlock) {
    this.lastUnlock = lastUnlock;
  }
  
  /**
   * Play session setter
   *
   * @param sessionTime play session time
   */
  public final void setSessionTime(final long sessionTime) {
    this.sessionTime = sessionTime;
  }
  
  /**
   * Game's title setter
   *
   * @param title Game's title
   */
  public final void setTitle(final String title) {
    this.title = title;
  }
  
  public final String getUserId() {
    return userId;
  }
  
  public final void setUserId(final String userId) {
    this.userId = userId;
  }
  
  public final String getLogoUrl() {
    return logoUrl;
  }
  
  public final void setLogoUrl(final String logoUrl) {
    this.logoUrl = logoUrl;
  }
  
  /**
   * Total achievement count, -1 until the game is synced
   */
  public final long getAchievementCount() {
    return endProgress;
  }
  
  /**
   * GameEntry companion object
   */
  public static final class Companion {
    private Companion() {}
  }
}
