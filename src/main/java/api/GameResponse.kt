package api

import com.google.gson.annotations.SerializedName

/** One game of GetOwnedGames / GetRecentlyPlayedGames, as GameEntry reads it. */
class GameResponse {
    @SerializedName("appid")
    val appId: Int = 0

    @SerializedName("name")
    val title: String? = null

    /** Minutes played in all. */
    @SerializedName("playtime_forever")
    val playtime: Long = 0

    /** Minutes played in the last two weeks. */
    @SerializedName("playtime_2weeks")
    val sessionTime: Long = 0

    /** Hash of the game's icon: the only text Steam gives about the game in these lists. */
    @SerializedName("img_icon_url")
    val description: String? = null
}
