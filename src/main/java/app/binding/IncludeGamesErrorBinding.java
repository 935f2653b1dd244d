/*
 * Builds the binding for a games error layout: a LinearLayout root holding an error text and an
 * instructions button. The two child views are passed to SearchIncludeBinding, and the root is
 * kept privately. mapBindings fills three slots. There is no binding logic beyond setting
 * mDirtyFlags to 1 on invalidateAll and clearing it to 0 on executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.AppearingTextView;

public class IncludeGamesErrorBinding extends SearchIncludeBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The error text goes to slot 1 and the button to slot 2; root slot 0 makes three.
        VIEW_IDS.put(R.id.error_text, 1);
        VIEW_IDS.put(R.id.instructions, 2);
    }

    /**
     * The root from slot 0, held only to clear its tag.
     */
    private final LinearLayout root;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public IncludeGamesErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private IncludeGamesErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The error text comes from slot 1 and the instructions button from slot 2, in the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (AppearingTextView) bindings[1]
            , (Button) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.root.setTag(null);
setRootTag(root);
        // Queues the first pass, so hasPendingBindings reports true until it runs.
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
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
