package app.steam.api2;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class that holds the ResolveVanityUrl response data.
 */
public final class ResolveVanityUrlResponse {

    /**
     * "response" object of the reply; getResult and everything built on it expect it to be set.
     */
    @SerializedName("response")
    public Result result;

    /**
     * Class that holds request result.
     */
    public static final class Result {

        @SerializedName("steamid")
        public String steamId;

        /**
         * Raw integer from the reply; isSuccess treats only 1 as success.
         */
        @SerializedName("success")
        private int success;

        /**
         * Gets the steamid.
         *
         * @return The ID.
         */
        public final String getSteamId() {
            String str = steamId;
            if (str == null) {
                // Reached only while steamId is unset; null is returned after the call.
                Intrinsics.throwUninitializedPropertyAccessException("steamid");
                return null;
            }

            return str;
        }

        /**
         * Gets the success state.
         *
         * @return The state flag.
         */
        public final int getSuccess() {
            return success;
        }
    }

    /**
     * Gets the request response.
     *
     * @return The {@link Result} instance.
     */
    public final Result getResult() {
        Result result = this.result;
        if (result == null) {
            // Reached only while result is unset; null is returned after the call.
            Intrinsics.throwUninitializedPropertyAccessException("response");
            return null;
        }

        return result;
    }

    /**
     * Goes through getResult(), so result must be set.
     */
    public final String getSteamId() {
        return getResult().getSteamId();
    }

    /**
     * Flag indicating if a request was successful.
     *
     * @return True or false.
     */
    public final boolean isSuccess() {
        // Only a value of exactly 1 counts; 0 or any other number gives false.
        return getResult().getSuccess() == 1;
    }
}
