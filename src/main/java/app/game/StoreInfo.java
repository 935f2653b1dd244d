package app.game;

import android.text.TextUtils;

import java.util.List;

/**
 * Store page details for one game. Every field is final and set only in the constructor.
 */
public final class StoreInfo {
  private final int id;
  /** Name */
  private final String name;
  private final String shortDescription;
  /** List of genres */
  private final List<String> genres;
  /** Release date */
  private final String releaseDate;
  private final int metascore;
  /** Official website URL */
  private final String website;
  /** Trailer video URL */
  private final String trailerUrl;
  /** Image URL */
  private final String imageUrl;
  /** Video URL */
  private final String videoUrl;
  /** List of screenshots */
  private final List<Screenshot> screenshots;

  /**
   * Creates store info for a game
   *
   * @param id The id of the game
   * @param name Name value
   * @param shortDescription Short description value
   * @param genres List of genre values
   * @param releaseDate Release date
   * @param metascore Metascore, -1 for none
   * @param website Official website URL
   * @param trailerUrl Trailer video URI
   * @param imageUrl URI of image
   * @param videoUrl URI path of video
   * @param screenshots List of screenshots
   */
  public StoreInfo(
      final int id,
      final String name,
      final String shortDescription,
      final List<String> genres,
      final String releaseDate,
      final int metascore,
      final String website,
      final String trailerUrl,
      final String imageUrl,
      final String videoUrl,
      final List<Screenshot> screenshots) {
    this.id = id;
    this.name = name;
    this.shortDescription = shortDescription;
    // Lists are kept as passed, not copied, so later changes by the caller show through the
    // getters.
    this.genres = genres;
    this.releaseDate = releaseDate;
    this.metascore = metascore;
    this.website = website;
    this.trailerUrl = trailerUrl;
    this.imageUrl = imageUrl;
    this.videoUrl = videoUrl;
    this.screenshots = screenshots;
  }

  /** Id getter */
  public final int getId() {
    return this.id;
  }

  /** Image URI getter */
  public final String getImageUrl() {
    return this.imageUrl;
  }

  /** Metascore getter */
  public final int getMetascore() {
    return this.metascore;
  }

  /** Official website URL getter */
  public final String getWebsite() {
    return this.website;
  }

  /** Release date getter */
  public final String getReleaseDate() {
    return this.releaseDate;
  }

  /** List of screenshots getter */
  public final List<StoreInfo.Screenshot> getScreenshots() {
    return this.screenshots;
  }
  /** Genres text getter, "-" when there are no genres */
  public final String getGenresText() {
    // Only a null list gives "-". An empty list joins to an empty string, and two genres read as
    // "a, b".
    return this.genres == null ? "-" : TextUtils.join(", ", this.genres);
  }

  public final String getShortDescription() {
    return this.shortDescription;
  }
  /**
   *  Screenshot class
   */
  public static final class Screenshot {
    /** URL to the thumbnail */
    private final String thumbUrl;
    /** URL to the full screenshot */
    private final String fullUrl;

    /**
     * Holds the thumbnail and full-size URLs exactly as passed.
     */
    public Screenshot(final String thumbUrl, final String fullUrl) {
      this.thumbUrl = thumbUrl;
      this.fullUrl = fullUrl;
    }

    /** Thumbnail url getter */
    public final String getThumbUrl() {
      return this.thumbUrl;
    }

    /** Full size url getter */
    public final String getFullUrl() {
      return this.fullUrl;
    }
  }
}
