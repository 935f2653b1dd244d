/*
 * Declares a list row with an image view, title and subtitle text views, and a LeaderboardEntry
 * variable. The constructor stores the views a subclass passes, title before subtitle. Subclasses
 * must implement setItem to store and bind the entry; mItem stays null until then.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    @NonNull
    public final hr.alsano.tenacity.ui.base.view.ZootImageView image;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    protected app.leaderboard.LeaderboardEntry mItem;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , hr.alsano.tenacity.ui.base.view.ZootImageView image
        , android.widget.TextView title
        , android.widget.TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }
    public abstract void setItem(@Nullable app.leaderboard.LeaderboardEntry item);
}
