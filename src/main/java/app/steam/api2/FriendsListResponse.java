package app.steam.api2;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class that holds the friend list response data.
 */
public final class FriendsListResponse {

    /**
     * Top-level "friendslist" object. getFriendIds checks it for null before use.
     */
    @SerializedName("friendslist")
    private FriendsListBody friendsList;

    /**
     * Class that holds the inner json body.
     */
    public static final class FriendsListBody {

        @SerializedName("friends")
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

        @SerializedName("steamid")
        public String steamId;

        @SerializedName("relationship")
        private String relationship;

        @SerializedName("friend_since")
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
                Intrinsics.throwUninitializedPropertyAccessException("steamId");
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
            Intrinsics.checkNotNull(friends);

            for (Friend friend : friends) {
                // One id per friend in list order, so a friend listed twice appears twice.
                friendIds.add(friend.getSteamId());
            }
        }

        return friendIds;
    }
}
