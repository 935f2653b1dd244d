/*
 * Builds the sync report layout's binding: a CoordinatorLayout root plus one mapped button, both
 * handed to SyncReportBaseBinding. There are no variables, fields or includes. The only work is
 * tracking mDirtyFlags: invalidateAll sets it to 1 and schedules a rebind, executeBindings resets
 * it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;

public class ActivitySyncReportBinding extends SyncReportBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The stats button goes to slot 1 and the root is slot 0, hence the count of 2 passed to
        // mapBindings.
        VIEW_IDS.put(R.id.stats, 1);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivitySyncReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    private ActivitySyncReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            , (Button) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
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
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and ignores the value, since there is nothing to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
