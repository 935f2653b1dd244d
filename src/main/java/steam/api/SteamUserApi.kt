package steam.api;

import app.steam.api2.FriendsListResponse;
import app.steam.api2.PlayerSummariesResponse;
import app.steam.api2.ResolveVanityUrlResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * These paths start with a slash, so Retrofit resolves them from the host root and drops any path
 * on the base URL.
 */
public interface SteamUserApi {

    @GET("/ISteamUser/ResolveVanityURL/v0001")
    suspend fun resolveVanityUrl(
            @Query("vanityurl") vanityUrl: String,
            ): ResolveVanityUrlResponse

    @GET("/ISteamUser/GetFriendList/v001")
    suspend fun getFriendList(
            @Query("steamid") steamId: String,
            ): FriendsListResponse

    /**
     * The ids are taken as one string despite the plural name.
     */
    @GET("/ISteamUser/GetPlayerSummaries/v0002")
    suspend fun getPlayerSummaries(
            @Query("steamids") steamIds: String,
            ): PlayerSummariesResponse
}
