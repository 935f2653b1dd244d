package steam.api;

import app.steam.model.GameSchemaResponse;
import app.steam.model.GlobalAchievementPercentages;
import app.steam.model.OwnedGamesResponse;
import app.steam.model.PlayerAchievementsResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Endpoints for player libraries and achievement stats. The paths have no leading slash, so they
 * resolve under the client's base URL path. The last parameter of each method is a continuation
 * that receives the typed response.
 */
public interface SteamStatsApi {

    /**
     * Both include flags go out as plain integers, so callers pass numbers rather than booleans.
     */
    @GET("IPlayerService/GetOwnedGames/v0001")
    suspend fun getOwnedGames(
            @Query("steamid") steamId: String,
            @Query("include_appinfo") includeAppInfo: Int,
            @Query("include_played_free_games") includePlayedFreeGames: Int,
            ): OwnedGamesResponse

    /**
     * Returns the same response type as getOwnedGames, so both lists share one model.
     */
    @GET("IPlayerService/GetRecentlyPlayedGames/v0001")
    suspend fun getRecentlyPlayedGames(
            @Query("steamid") steamId: String,
            @Query("include_appinfo") includeAppInfo: Int,
            @Query("include_played_free_games") includePlayedFreeGames: Int,
            ): OwnedGamesResponse

    @GET("ISteamUserStats/GetPlayerAchievements/v0001")
    suspend fun getPlayerAchievements(
            @Query("steamid") steamId: String,
            @Query("appid") appId: Int,
            ): PlayerAchievementsResponse

    /**
     * Unlike the other calls here, this one names the id gameid rather than appid.
     */
    @GET("ISteamUserStats/GetGlobalAchievementPercentagesForApp/v0002")
    suspend fun getGlobalAchievementPercentages(
            @Query("gameid") gameId: Int,
            ): GlobalAchievementPercentages

    /**
     * l selects the language of the returned schema text.
     */
    @GET("ISteamUserStats/GetSchemaForGame/v2")
    suspend fun getSchemaForGame(
            @Query("appid") appId: Int,
            @Query("l") language: String,
            ): GameSchemaResponse
}
