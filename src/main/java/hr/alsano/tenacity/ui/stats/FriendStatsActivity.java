/*
 * Stats screen for a friend rather than the signed-in user. Launcher writes the friend's ID, name
 * and profile URL into intent extras, and the activity reads them back lazily to answer
 * StatsActivity's queries for ID, name and URL. Missing extras come back as empty strings, and
 * isOwnProfile always reports false.
 */
package hr.alsano.tenacity.ui.stats;

import android.app.Activity;
import android.content.Intent;

import app.profile.Profile;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FriendStatsActivity extends StatsActivity {



    public static final Launcher launcher = new Launcher(null);

    public static final class Launcher {

        public final Intent createIntent(Activity activity, Profile friend) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(friend, "friend");
            Intent intent = new Intent(activity, FriendStatsActivity.class);
            intent.putExtra("EXTRA_FRIEND_ID", friend.getSteamId());
            intent.putExtra("EXTRA_FRIEND_NAME", friend.getUserName());
            String url = friend.getProfileUrl();

            // A null profile URL is stored as an empty string, the same value the URL initializer
            // falls back to, so both cases look the same later.
            intent.putExtra(
                    "EXTRA_FRIEND_URL",
                    url == null ? "" : url
            );
            return intent;
        }

        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }



    /**
     * Each extra is read from the intent only on first access and then kept by the lazy holder.
     */
    private final Lazy friendId = LazyKt.lazy(new FriendIdInitializer(this, "EXTRA_FRIEND_ID", ""));

    private final String getFriendId() {
        return (String) friendId.getValue();
    }



    private final Lazy friendName = LazyKt.lazy(new FriendNameInitializer(this, "EXTRA_FRIEND_NAME", ""));

    private final String getFriendName() {
        return (String) friendName.getValue();
    }



    private final Lazy friendUrl = LazyKt.lazy(new FriendUrlInitializer(this, "EXTRA_FRIEND_URL", ""));

    private final String getFriendUrl() {
        return (String) friendUrl.getValue();
    }



    @Override
    protected String getSteamId() {
        return getFriendId();
    }

    /**
     * Returns the name at once without suspending; the continuation is not used.
     */
    @Override
    public Object fetchProfileName(Continuation<? super String> continuation) {
        return getFriendName();
    }

    @Override
    protected String getSteamProfileUrl() {
        return getFriendUrl();
    }

    @Override
    public boolean isOwnProfile() {
        return false;
    }
}
