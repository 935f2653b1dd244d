/*
 * Builds a simple stat binding from an array of root views. mapBindings fills three slots: the
 * LinearLayout in slot 0, the title in slot 1 and the stat in slot 2. The title and stat go to
 * SimpleStatRowBinding, and the root is kept privately so its tag can be cleared. Only mDirtyFlags
 * is tracked, with invalidateAll setting it and executeBindings clearing it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.AppearingTextView;

public class ViewSimpleStatBinding extends SimpleStatRowBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The title takes slot 1 and the stat slot 2; with root slot 0 this makes the count of 3.
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.stat, 2);
    }

    private final LinearLayout root;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public ViewSimpleStatBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 3, INCLUDES, VIEW_IDS));
    }
    private ViewSimpleStatBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] viewRoots, Object[] bindings) {
        // The first root becomes the binding root. Slots are passed in reverse, stat (slot 2)
        // before title (slot 1), to match the base constructor's order.
        super(bindingComponent, viewRoots[0], 0
            , (AppearingTextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Slot 0 is cast to LinearLayout, so the view mapped there must be one.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
// Tags each root in the array, so that any of them leads back to this binding.
setRootTag(viewRoots);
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
            // Any nonzero value means pending; executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as handled, and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
