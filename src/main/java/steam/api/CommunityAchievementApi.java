/*
 * Retrofit suspend endpoint for one profile's achievements page for one app, in a requested
 * language. It returns the raw response body, and the trailing Continuation makes Retrofit run the
 * call as a coroutine.
 */
package steam.api;

import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommunityAchievementApi {

    @GET("profiles/{profileid}/stats/appid/{appid}/achievements")
    Object getAchievements(
            @Path("profileid") String profileId,
            @Path("appid") String appId,
            @Query("l") String language,
            Continuation<? super ResponseBody> continuation);
}
