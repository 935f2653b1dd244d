package steam.api;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommunityAchievementApi {

    /**
     * Both path parts are strings, so the app id goes into the path as text, unlike the int ids
     * elsewhere.
     */
    @GET("id/{profileid}/stats/appid/{appid}/achievements")
    suspend fun getAchievements(
            @Path("profileid") profileId: String,
            @Path("appid") appId: String,
            @Query("l") language: String,
            ): ResponseBody
}
