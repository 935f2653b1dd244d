/*
 * Binds a game card that shows the bound GameEntry's title and a difficulty label, read as a
 * string resource from the game's difficulty. setGame stores the entry and raises bit 0x1,
 * invalidateAll raises 0x2, and both request a rebind. When either bit is set, executeBindings
 * reads the title and difficulty, turns the difficulty into its label resource id and writes both
 * to the views. The image, progress indicator and hours text are only located here, never written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.game.DifficultyEvaluator;
import app.game.GameEntry;
import hr.alsano.tenacity.R;

public class GameItemBindingImpl extends GameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id views fill slots 3 to 6, after the tagged root (0) and two tagged text views (1 and
        // 2).
        sViewsWithIds.put(R.id.game_image, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.hours_played, 5);
        sViewsWithIds.put(R.id.ach_progress, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public GameItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields; the views are passed in the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (hr.alsano.tenacity.ui.base.view.ZootImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            );
        // This text view carries a binding tag, so its tag is cleared along with the other tagged
        // views.
        this.achievementProgress.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the game; any other id returns false without changing anything.
        if (3 == variableId) {
            setGame((GameEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGame(@Nullable GameEntry Game) {
        this.mGame = Game;
        synchronized(this) {
            // OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setGame during binding queues another
            // pass.
            mDirtyFlags = 0;
        }
        GameEntry game = mGame;
        // 0 stands for no label, because no Android resource has id 0.
        int difficultyHintInt = 0;
        java.lang.String gameTitle = null;
        DifficultyEvaluator.Difficulty gameDifficulty = null;

        // 0x3 is the game bit 0x1 OR the invalidate bit 0x2; for example, a setGame after a bind
        // gives 0x1 & 0x3 = 1, so both values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null game leaves both title and difficulty null.
                if (game != null) {
                    // read game.title
                    gameTitle = game.getTitle();
                    // read game.difficulty
                    gameDifficulty = game.getDifficulty();
                }


                // Without a difficulty the label id stays 0.
                if (gameDifficulty != null) {
                    // read game.difficulty.labelRes
                    difficultyHintInt = gameDifficulty.getLabelRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The label goes in as a string resource id (none without a game); the title as plain text.
            if (difficultyHintInt != 0) this.achievementProgress.setText(difficultyHintInt);
            app.adapters.BindingAdapters.setText(this.mboundView2, gameTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are ignored; only setGame or invalidateAll trigger a rebind.
        return false;
    }
}
