/*
 * Retrofit suspend call for store details of one app in a given language, parsed into a map from
 * String keys to AppDetails.
 */
package steam.api;

import app.steam.model.AppDetails;
import java.util.Map;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StoreApi {

    @GET("appdetails")
    Object getAppDetails(
            @Query("appids") int appId,
            @Query("l") String language,
            Continuation<? super Map<String, AppDetails>> continuation
    );
}
