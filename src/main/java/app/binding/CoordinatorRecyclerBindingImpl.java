/*
 * Binds a coordinator layout root that holds an included error message layout, an included
 * progress bar layout and a recycler. It has no variables of its own. invalidateAll and
 * executeBindings only set or clear its dirty bit and pass the work on to the two included
 * bindings, which hasPendingBindings also checks.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;

/**
 * Binds activity_game_list. The coordinator root is slot 0 and doubles as coordinator, so there is
 * no separate root field.
 */
public class CoordinatorRecyclerBindingImpl extends CoordinatorRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 hosts both includes at 1 and 2, and the recycler is found by
        // its id at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"include_error_message", "include_progress_bar"},
                new int[] {1, 2},
                new int[] {R.layout.include_error_message, R.layout.include_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
    }

    public CoordinatorRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CoordinatorRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local observable field count for the base class.
        super(bindingComponent, root, 2
            , (ErrorMessageBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (ProgressBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Only the root carries a binding tag here, so it is the only view whose tag is cleared.
        this.coordinator.setTag(null);
        // Both includes are linked as contained bindings before the first invalidation.
        setContainedBinding(this.errorMessage);
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag this binding uses of its own.
                mDirtyFlags = 0x4L;
        }
        errorMessage.invalidateAll();
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own bit first, then each include, and returns on the first one that has
        // pending work.
        if (errorMessage.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Takes no variables: the id and value are ignored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing of its own to bind, so the flags are just cleared before the
            // includes run their bindings.
            mDirtyFlags = 0;
        }
        // The error message runs first, then the progress bar; each include runs only its own
        // pending work.
        executeBindingsOn(errorMessage);
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
