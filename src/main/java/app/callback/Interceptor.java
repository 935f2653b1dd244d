/*
 * Declares one hook that takes an OkHttp chain and returns a Response.
 */
package app.callback;

import okhttp3.Interceptor.Chain;
import okhttp3.Response;

import java.io.IOException;

public interface Interceptor {

    Response intercept(Chain chain) throws IOException;

}
