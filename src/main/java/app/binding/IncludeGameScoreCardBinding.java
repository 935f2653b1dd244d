/*
 * Builds the game score card binding. mapBindings fills seven slots: the root MaterialCardView in
 * slot 0 and six views found by id. All seven go to GameScoreCardBinding, including the root card,
 * so no private root field is needed. There are no variables, includes or observed fields.
 * mDirtyFlags alone records whether a pass is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.AppearingTextView;

public class IncludeGameScoreCardBinding extends GameScoreCardBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 1 to 6 are assigned in layout order, label first and brag button last. With root
        // slot 0, the count is 7.
        VIEW_IDS.put(R.id.score_label, 1);
        VIEW_IDS.put(R.id.score, 2);
        VIEW_IDS.put(R.id.score_calculation, 3);
        VIEW_IDS.put(R.id.bottom_container, 4);
        VIEW_IDS.put(R.id.compare_btn, 5);
        VIEW_IDS.put(R.id.brag_btn, 6);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    public IncludeGameScoreCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private IncludeGameScoreCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not in slot order. For example, the
        // bottom container is slot 4, the brag button slot 6 and the compare button slot 5, and
        // the root card from slot 0 comes sixth.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (AppearingTextView) bindings[2]
            , (AppearingTextView) bindings[3]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            );
        // card is the base-class field just filled from slot 0; clearing its tag undoes the tag
        // mapBindings relied on.
        this.card.setTag(null);
setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
            // Any nonzero value counts as pending; executeBindings sets it back to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
