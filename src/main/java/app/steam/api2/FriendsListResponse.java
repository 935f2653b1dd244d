package app.steam.api2;

import java.util.ArrayList;
import java.util.List;

import x8.k_2;

/**
 * Class that holds the friend list response data.
 */
public final class FriendsListResponse {

    /**
     * Top-level "friendslist" object. getFriendIds checks it for null before use.
     */
    @a6.c_2("friendslist")
    private FriendsListBody friendsList;

    /**
     * Class that holds the inner json body.
     */
    public static final class FriendsListBody {

        @a6.c_2("friends")
        private List<Friend> friends;

        /**
         * Gets the friends list.
         * @return The list of {@link Friend}.
         */
        public final List<Friend> getFriends() {
            return friends;
        }
    }

    public static final class Friend {

        @a6.c_2("steamid")
        public String steamId;

        @a6.c_2("relationship")
        private String relationship;

        @a6.c_2("friend_since")
        private int friendSince;

        /**
         * Gets the steamID of the friend.
         * @return The steamId.
         */
        public final String getSteamId() {
            String str = steamId;
            if (str == null) {
                // Reached only while steamId is unset; the call gets the field name and null is
                // returned after it.
                k_2.t("steamId");
                return null;
            }

            return str;
        }
    }

    /**
     * Extracts friend IDs from the response.
     *
     * @return The list of friend IDS or empty list.
     */
    public final List<String> getFriendIds() {
        // Always a new list. It stays empty when the body or its friends list is missing.
        List<String> friendIds = new ArrayList<>();

        if (friendsList != null && friendsList.getFriends() != null) {
            List<Friend> friends = friendsList.getFriends();
            k_2.c(friends);

            for (Friend friend : friends) {
                // One id per friend in list order, so a friend listed twice appears twice.
                friendIds.add(friend.getSteamId());
            }
        }

        return friendIds;
    }
}
