/*
 * Declares the view handles of a game list item: achievement count and progress text views, the
 * game image, hours played text and a linear progress indicator, plus the GameEntry variable that
 * subclasses bind. The constructor stores each view a subclass passes into its matching public
 * final field. mGame stays null until a subclass sets it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class GameItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView achievementCount;
    @NonNull
    public final android.widget.TextView achievementProgress;
    @NonNull
    public final hr.alsano.tenacity.ui.base.view.ZootImageView gameImage;
    @NonNull
    public final android.widget.TextView hoursPlayed;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;
    // variables
    @Nullable
    protected app.game.GameEntry mGame;

    protected GameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView achievementCount
        , android.widget.TextView achievementProgress
        , hr.alsano.tenacity.ui.base.view.ZootImageView gameImage
        , android.widget.TextView hoursPlayed
        , com.google.android.material.progressindicator.LinearProgressIndicator progressBar
    ) {
        // _localFieldCount is handed on unchanged to the base binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.achievementCount = achievementCount;
        this.achievementProgress = achievementProgress;
        this.gameImage = gameImage;
        this.hoursPlayed = hoursPlayed;
        this.progressBar = progressBar;
    }
}
