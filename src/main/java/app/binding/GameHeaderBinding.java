/*
 * Holds a game header's image and show button views, plus the GameEntry variable that subclasses
 * bind into the header. The constructor stores the two views a subclass passes in; mGame starts
 * null until it is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class GameHeaderBinding extends ViewDataBinding {
    @NonNull
    public final hr.alsano.tenacity.ui.base.view.ZootImageView gameImage;
    @NonNull
    public final android.widget.TextView showButton;
    // variables
    @Nullable
    protected app.game.GameEntry mGame;

    protected GameHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , hr.alsano.tenacity.ui.base.view.ZootImageView gameImage
        , android.widget.TextView showButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameImage = gameImage;
        this.showButton = showButton;
    }
}
