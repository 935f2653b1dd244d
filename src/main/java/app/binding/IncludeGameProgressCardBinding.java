/*
 * Builds the game progress card binding. mapBindings fills five slots: the MaterialCardView root
 * in slot 0, and the image, hours text, progress indicator and unlock text in slots 1 to 4. Slots
 * 1 to 4 go to GameProgressCardBinding, while the root card is kept privately. There are no
 * variables or includes, so the only state is mDirtyFlags, which goes from 1 after invalidateAll
 * to 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.AppearingTextView;
import hr.alsano.tenacity.ui.base.view.ZootImageView;

public class IncludeGameProgressCardBinding extends GameProgressCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Each id maps to its slot; together with root slot 0 this makes the count of 5 passed to
        // mapBindings.
        VIEW_IDS.put(R.id.game_image, 1);
        VIEW_IDS.put(R.id.hours_played, 2);
        VIEW_IDS.put(R.id.progressBar, 3);
        VIEW_IDS.put(R.id.unlock_progress_tv, 4);
    }

    /**
     * The root card, kept only so its tag can be cleared; the base class does not receive it.
     */
    private final MaterialCardView card;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public IncludeGameProgressCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private IncludeGameProgressCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here matches the base constructor's parameter order: image, hours played,
        // progress indicator, unlock text.
        super(bindingComponent, root, 0
            , (ZootImageView) bindings[1], (TextView) bindings[2]
            , (LinearProgressIndicator) bindings[3]
            , (AppearingTextView) bindings[4]
            );
        this.card = (MaterialCardView) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.card.setTag(null);
setRootTag(root);
        // Queues the first binding pass. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
	protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
	public 
    void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag. executeBindings resets it to 0 and does nothing else.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, because the card has no variables to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
