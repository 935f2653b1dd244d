/*
 * Retrofit suspend endpoints for owned and recently played games, one player's achievements for an
 * app, global unlock percentages, and an app's achievement schema. Each method's trailing
 * Continuation receives the parsed response model, and the returned Object lets a call either
 * finish at once or suspend.
 */
package steam.api;

import app.steam.model.GameSchemaResponse;
import app.steam.model.GlobalAchievementPercentages;
import app.steam.model.OwnedGamesResponse;
import app.steam.model.PlayerAchievementsResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SteamStatsApi {

    /**
     * The include flags are sent as integer query values, not booleans.
     */
    @GET("IPlayerService/GetOwnedGames/v0001")
    Object getOwnedGames(
            @Query("steamid") String steamId,
            @Query("include_appinfo") int includeAppInfo,
            @Query("include_played_free_games") int includePlayedFreeGames,
            Continuation<? super OwnedGamesResponse> continuation);

    /**
     * Same query shape and response type as getOwnedGames, so one model parses both game lists.
     */
    @GET("IPlayerService/GetRecentlyPlayedGames/v0001")
    Object getRecentlyPlayedGames(
            @Query("steamid") String steamId,
            @Query("include_appinfo") int includeAppInfo,
            @Query("include_played_free_games") int includePlayedFreeGames,
            Continuation<? super OwnedGamesResponse> continuation);

    /**
     * The app id is an int here, while CommunityAchievementApi takes it as a String path segment.
     */
    @GET("ISteamUserStats/GetPlayerAchievements/v0001")
    Object getPlayerAchievements(
            @Query("steamid") String steamId,
            @Query("appid") int appId,
            Continuation<? super PlayerAchievementsResponse> continuation);

    /**
     * This endpoint names its app parameter gameid rather than appid.
     */
    @GET("ISteamUserStats/GetGlobalAchievementPercentagesForApp/v0002")
    Object getGlobalAchievementPercentages(
            @Query("gameid") int gameId,
            Continuation<? super GlobalAchievementPercentages> continuation);

    @GET("ISteamUserStats/GetSchemaForGame/v2")
    Object getSchemaForGame(
            @Query("appid") int appId,
            @Query("l") String language,
            Continuation<? super GameSchemaResponse> continuation);
}
