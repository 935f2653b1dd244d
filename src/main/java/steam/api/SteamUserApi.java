/*
 * Retrofit suspend endpoints that resolve a vanity name, list a user's friends, and fetch player
 * summaries, each delivering a parsed response model to its Continuation.
 */
package steam.api;

import app.steam.api2.FriendsListResponse;
import app.steam.api2.PlayerSummariesResponse;
import app.steam.api2.ResolveVanityUrlResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SteamUserApi {

    /**
     * In Retrofit, a leading slash makes a path resolve from the base URL's host root, which drops
     * any path part of the base URL.
     */
    @GET("/ISteamUser/ResolveVanityURL/v0001")
    Object resolveVanityUrl(
            @Query("vanityurl") String vanityUrl,
            Continuation<? super ResolveVanityUrlResponse> continuation);

    @GET("/ISteamUser/GetFriendList/v001")
    Object getFriendList(
            @Query("steamid") String steamId,
            Continuation<? super FriendsListResponse> continuation);

    /**
     * All requested ids go into one String query value.
     */
    @GET("/ISteamUser/GetPlayerSummaries/v0002")
    Object getPlayerSummaries(
            @Query("steamids") String steamIds,
            Continuation<? super PlayerSummariesResponse> continuation);
}
