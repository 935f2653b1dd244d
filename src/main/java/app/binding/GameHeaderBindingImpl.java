/*
 * Binds a game header layout: a linear root, a title text view filled from the bound GameEntry,
 * and an image and a show button found by id. setGame stores the entry and raises bit 0x1;
 * invalidateAll raises 0x2; either one schedules a rebind. executeBindings reads the title when
 * either bit is set and writes it to the title view. The title is null when no game is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;
import app.game.GameEntry;

public class GameHeaderBindingImpl extends GameHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; the root and title are tagged at slots 0 and 1, and the id views follow at
        // 2 and 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_image, 2);
        sViewsWithIds.put(R.id.show_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public GameHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the highest slot index, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange is never consulted.
        super(bindingComponent, root, 0
            , (hr.alsano.tenacity.ui.base.view.ZootImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all the bits with the invalidate bit only.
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
        // Id 3 is the game; other ids are rejected with false.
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
            // Keeps any pending invalidate bit while marking the game as changed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 hear of the change before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameEntry game = mGame;
        java.lang.String gameTitle = null;

        // 0x3 covers the game bit and the invalidate bit; for example, flags of 0x2 from the
        // constructor give 0x2 & 0x3 = 2, so the title is written on the first bind even with no
        // game.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null game leaves gameTitle null.
                if (game != null) {
                    // read game.title
                    gameTitle = game.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.adapters.BindingAdapters.setText(this.mboundView1, gameTitle);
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
        // No observed fields, so field changes never cause a rebind.
        return false;
    }
}
