/*
 * Binds a frame layout root that holds an included progress bar, a second included layout cast to
 * SearchIncludeBinding, and a recycler. It has no variables, and its one dirty bit only tracks
 * invalidation. invalidateAll, hasPendingBindings and executeBindings each pass on to the two
 * included bindings, progress bar first.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;

public class GamesBindingImpl extends TopBarRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at 0 hosts the includes at slots 1 and 2; the recycler is found by id at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"include_progress_bar", "include_games_error"},
                new int[] {1, 2},
                new int[] {R.layout.include_progress_bar, R.layout.include_games_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GamesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GamesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable field slots go to the base class; the include at slot 2 fills the first
        // include parameter and slot 1 fills the second.
        super(bindingComponent, root, 2
            , (SearchIncludeBinding) bindings[2]
            , (ProgressBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag now that the root is kept in mboundView0.
        this.mboundView0.setTag(null);
        // Both includes are linked as contained bindings.
        setContainedBinding(this.searchInclude);
        setContainedBinding(this.progressBarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit set, marking a full invalidation.
                mDirtyFlags = 0x4L;
        }
        progressBarInclude.invalidateAll();
        searchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes this binding pending too.
        if (progressBarInclude.hasPendingBindings()) {
            return true;
        }
        if (searchInclude.hasPendingBindings()) {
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
            // There is nothing of its own to bind, so only the flags are cleared.
            mDirtyFlags = 0;
        }
        // The includes run their pending bindings, the progress bar first and then the other
        // include.
        executeBindingsOn(progressBarInclude);
        executeBindingsOn(searchInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
