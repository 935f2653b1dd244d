/*
 * Builds the binding for a layout whose only mapped view is its MaterialCardView root. With no ids
 * to look up, mapBindings fills a one-slot array. The card in slot 0 is kept in a private field
 * rather than passed to FakeToolbarTenacityBinding. The remaining methods only track mDirtyFlags,
 * which invalidateAll sets to 1 and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class IncludeFakeToolbarTenacityBinding extends FakeToolbarTenacityBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Null because no view other than the root is mapped.
     */
    private static final SparseIntArray VIEW_IDS = null;

    /**
     * The root card from slot 0, held only so that its tag can be cleared.
     */
    private final MaterialCardView card;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public IncludeFakeToolbarTenacityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }
    private IncludeFakeToolbarTenacityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.card = (MaterialCardView) bindings[0];
        // Clears the tag that mapBindings used to find the card.
        this.card.setTag(null);
setRootTag(root);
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
            mDirtyFlags = 1;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
