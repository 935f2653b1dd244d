/*
 * Declares the profile screen's view handles: five linear layouts used as rows for stats, friends,
 * leaderboards and two profile actions. The constructor takes them in alphabetical order and
 * stores each in its public final field for direct use by callers.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout actionSteamProfile;
    @NonNull
    public final android.widget.LinearLayout actionSwitchProfile;
    @NonNull
    public final android.widget.LinearLayout friends;
    @NonNull
    public final android.widget.LinearLayout leaderboards;
    @NonNull
    public final android.widget.LinearLayout stats;

    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout actionSteamProfile
        , android.widget.LinearLayout actionSwitchProfile
        , android.widget.LinearLayout friends
        , android.widget.LinearLayout leaderboards
        , android.widget.LinearLayout stats
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionSteamProfile = actionSteamProfile;
        this.actionSwitchProfile = actionSwitchProfile;
        this.friends = friends;
        this.leaderboards = leaderboards;
        this.stats = stats;
    }
}
