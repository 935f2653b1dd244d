/*
 * Declares the views of a game progress card as public final fields: the game image, the
 * hours-played text, a linear progress indicator and the unlock-progress text. A concrete binding
 * maps them from the layout and passes them in once through the constructor. This class only
 * stores them and forwards root and localFieldCount to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import hr.alsano.tenacity.ui.base.view.AppearingTextView;
import hr.alsano.tenacity.ui.base.view.ZootImageView;

public abstract class GameProgressCardBinding extends ViewDataBinding {

    protected GameProgressCardBinding(Object bindingComponent, View root, int localFieldCount
        , ZootImageView gameImage, TextView hoursPlayed,
        LinearProgressIndicator progressBar, AppearingTextView unlockProgressTv) {
        super(bindingComponent, root, localFieldCount);
        this.gameImage = gameImage;
        this.hoursPlayed = hoursPlayed;
        this.progressBar = progressBar;
        this.unlockProgressTv = unlockProgressTv;
    }

    public final ZootImageView gameImage;

    public final TextView hoursPlayed;

    public final LinearProgressIndicator progressBar;

    public final AppearingTextView unlockProgressTv;


}
