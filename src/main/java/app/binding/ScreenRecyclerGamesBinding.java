/*
 * Builds the games list screen's binding: a FrameLayout root that includes a progress bar layout
 * and a games error layout, plus a RecyclerView. The two included bindings and the RecyclerView go
 * to RecyclerScreenBaseBinding and are linked as children. Each refresh step cascades to those
 * children. invalidateAll invalidates them, executeBindings runs them, and hasPendingBindings
 * reports pending work if this binding or either child has any.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hr.alsano.tenacity.R;

public class ScreenRecyclerGamesBinding extends RecyclerScreenBaseBinding {

    /**
     * Slot 0, the root, contains two includes: the progress bar layout at slot 1 and the games
     * error layout at slot 2. The RecyclerView from the ids below takes slot 3, so four slots in
     * all.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        INCLUDES.setIncludes(0, new String[] {"include_progress_bar", "include_games_error"},
            new int[] {1, 2}, new int[] {R.layout.include_progress_bar, R.layout.include_games_error});

        VIEW_IDS.put(R.id.recycler, 3);
    }

    /**
     * The root from slot 0, kept only to clear its tag.
     */
    private final FrameLayout root;

    // dirty flag
    private  long mDirtyFlags = -1L;


    public ScreenRecyclerGamesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private ScreenRecyclerGamesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included bindings come from slots 2 and 1, and the RecyclerView is passed last.
        super(bindingComponent, root, 2
            , (GamesErrorBinding) bindings[2], (ProgressBarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Links the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // Links the included error binding as a child as well.
        setContainedBinding(this.errorMessage);
setRootTag(root);
        invalidateAll();
    }

    @Override
	protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Both children run after this binding's flags are cleared, the error binding first.
        ViewDataBinding.executeBindingsOn(errorMessage);
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes the whole screen pending, even when this binding's own
        // flags are 0.
        if (errorMessage.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
	public 
    void invalidateAll() {
        synchronized(this) {
            // 4 is this binding's only bit. Invalidating both children as well means the next pass
            // rebinds them too.
            mDirtyFlags = 4;
        }
        errorMessage.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
