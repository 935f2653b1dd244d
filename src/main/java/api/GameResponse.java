package api;

import com.google.gson.annotations.SerializedName;

/**
 * One game of the GetOwnedGames reply (include_appinfo=1), as GameEntry is built from it.
 */
public final class GameResponse {

    @SerializedName("appid")
    private int appId;

    @SerializedName("name")
    private String title;

    /** Minutes played in total. */
    @SerializedName("playtime_forever")
    private long playtime;

    /** Minutes played in the last two weeks. */
    @SerializedName("playtime_2weeks")
    private long sessionTime;

    /** The reply has no description; it stays null. */
    private String description;

    public int getAppId() {
        return appId;
    }

    public String getTitle() {
        return title;
    }

    public long getPlaytime() {
        return playtime;
    }

    public long getSessionTime() {
        return sessionTime;
    }

    public String getDescription() {
        return description;
    }
}
