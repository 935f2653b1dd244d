package app.steam.api2;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Wraps the "response" object. The methods below read response directly, so it must be set before
 * they are called.
 */
public final class PlayerSummariesResponse {

    @SerializedName("response")
    private PlayersBody response;

    /**
     * Class that holds the players json object.
     */
    public static final class PlayersBody {

        @SerializedName("players")
        private List<PlayerSummary> players;

        /**
         * Gets the list of {@link PlayerSummary}
         *
         * @return The list of players.
         */
        public final List<PlayerSummary> getPlayers() {
            return players;
        }
    }

    /**
     * Class that holds player's summary.
     */
    public static final class PlayerSummary {
        @SerializedName("steamid")
        private String steamId;

        /**
         * Kept as the raw integer from the reply; nothing in this class maps it to named states.
         */
        @SerializedName("communityvisibilitystate")
        private int communityVisibilityState;

        @SerializedName("profileurl")
        private String profileUrl;

        @SerializedName("avatarfull")
        private String avatarFull;

        @SerializedName("personaname")
        private String personaName;

        @SerializedName("timecreated")
        private long timeCreated;

        /**
         * Gets the url of the player's profile avatar image.
         *
         * @return The url of the image.
         */
        public final String getAvatarFull() {
            return avatarFull;
        }

        /**
         * Gets the community visibility of the player.
         *
         * @return The visibility flag.
         */
        public final int getCommunityVisibilityState() {
            return communityVisibilityState;
        }

        /**
         * Gets the user profile url.
         *
         * @return The url.
         */
        public final String getProfileUrl() {
            return profileUrl;
        }

        /**
         * Gets the steamId of the player.
         *
         * @return The ID.
         */
        public final String getSteamId() {
            return steamId;
        }

        /**
         * Gets the name of the player.
         *
         * @return The name.
         */
        public final String getPersonaName() {
            return personaName;
        }
    }

    /**
     * Method extracts the first player from the response.
     *
     * @return The {@link PlayerSummary} instance or null.
     */
    public final PlayerSummary getFirstPlayer() {
        // Returns the entry at index 0, or null when the player list is empty. Both response and
        // its players list must be non-null.
        return hasPlayers() ? response.getPlayers().get(0) : null;
    }

    /**
     * Checks if the response contains players.
     *
     * @return True or false.
     */
    private boolean hasPlayers() {
        // Only an empty list counts as having no players; a null list is not handled here.
        return !response.getPlayers().isEmpty();
    }

    /**
     * Gets the player list.
     *
     * @return The list of players.
     */
    public final List<PlayerSummary> getPlayers() {
        // Hands back the body's own list object, not a copy, so changes to it show up in the
        // response.
        return response.getPlayers();
    }
}
