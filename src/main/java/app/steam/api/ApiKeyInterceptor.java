/*
 * Adds format=json and one API key as query parameters to each request that passes through the
 * client. It rotates through the stored keys, so with four keys successive requests use keys 0, 1,
 * 2, 3, 0 and so on.
 */
package app.steam.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiKeyInterceptor implements Interceptor {
    
    private final int keyCount;
    private int keyIndex;
    
    ApiKeyInterceptor() {
        keyCount = SteamServices.ApiKeyConstants.KEY_HOLDER.getKeys().length;
    }
    
    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();
        
        final HttpUrl url = request.url()
                .newBuilder()
                .addQueryParameter("format", "json")
                .addQueryParameter("key", SteamServices.ApiKeyConstants.KEY_HOLDER.getKeys()[keyIndex])
                .build();
        
        final Request newRequest = request.newBuilder()
                .url(url)
                .build();
        
        // cycle keys
        keyIndex = (keyIndex + 1) % keyCount;
        
        final Response response = chain.proceed(newRequest);
        return response;
    }
}
