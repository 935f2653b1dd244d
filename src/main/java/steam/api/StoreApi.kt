package steam.api;

import app.steam.model.AppDetails;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StoreApi {

    /**
     * The body parses as a map from string keys to details, not as a single object.
     */
    @GET("appdetails")
    suspend fun getAppDetails(
            @Query("appids") appId: Int,
            @Query("l") language: String
    ): Map<String, AppDetails>
}
