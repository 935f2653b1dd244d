package app.steam.model

import api.GameResponse
import com.google.gson.annotations.SerializedName

/** GetOwnedGames and GetRecentlyPlayedGames: `{"response":{"games":[...]}}`; `{"response":{}}` for a private profile. */
class OwnedGamesResponse {
    @SerializedName("response")
    val response: Games? = null

    class Games {
        @SerializedName("games")
        val games: List<GameResponse>? = null
    }
}
