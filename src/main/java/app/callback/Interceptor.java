package app.callback;

import j9.g0_2;
import j9.i0_2;

import java.io.IOException;

/**
 * Implementations may throw IOException instead of returning a result.
 */
public interface Interceptor {

    i0_2 intercept(g0_2 chain) throws IOException;

}
