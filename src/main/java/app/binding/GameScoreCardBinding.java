/*
 * Declares the views of a game score card as public final fields: the card itself, a score label,
 * the score and score-calculation texts, and a bottom container with compare and brag buttons. A
 * concrete subclass maps them from the layout and passes them in. This class stores them unchanged
 * and forwards root and localFieldCount to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import hr.alsano.tenacity.ui.base.view.AppearingTextView;

public abstract class GameScoreCardBinding extends ViewDataBinding {
    protected GameScoreCardBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout bottomContainer, Button bragBtn,
        Button compareBtn, AppearingTextView score,
        AppearingTextView scoreCalculation, MaterialCardView card,
        TextView scoreLabel) {
        super(bindingComponent, root, localFieldCount);
        this.bottomContainer = bottomContainer;
        this.bragBtn = bragBtn;
        this.compareBtn = compareBtn;
        this.score = score;
        this.scoreCalculation = scoreCalculation;
        this.card = card;
        this.scoreLabel = scoreLabel;
    }
    public final FrameLayout bottomContainer;
    public final Button bragBtn;
    public final Button compareBtn;
    public final AppearingTextView score;
    public final AppearingTextView scoreCalculation;
    public final MaterialCardView card;
    public final TextView scoreLabel;
}
