package app.steam.api2;

import x8.k_2;

/**
 * Class that holds the ResolveVanityUrl response data.
 */
public final class ResolveVanityUrlResponse {

    /**
     * "response" object of the reply; getResult and everything built on it expect it to be set.
     */
    @a6.c_2("response")
    public Result result;

    /**
     * Class that holds request result.
     */
    public static final class Result {

        @a6.c_2("steamid")
        public String steamId;

        /**
         * Raw integer from the reply; isSuccess treats only 1 as success.
         */
        @a6.c_2("success")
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
                k_2.t("steamid");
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
            k_2.t("response");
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
