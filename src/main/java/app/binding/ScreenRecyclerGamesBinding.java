package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hr.alsano.tenacity.R;

public class ScreenRecyclerGamesBinding extends RecyclerScreenBaseBinding {

    /**
     * Four slots: 0 is the root frame, 1 and 2 the included layouts, 3 the recycler. These match
     * the casts in the constructor.
     */
    private static final ViewDataBinding.i_2 INCLUDES = new ViewDataBinding.i_2(4);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The three arrays pair by position: include_progress_bar goes with slot 1 and
        // include_games_error with slot 2. Reordering one array without the others breaks the
        // casts.
        INCLUDES.a(0, new String[] {"include_progress_bar", "include_games_error"},
            new int[] {1, 2}, new int[] {R.layout.include_progress_bar, R.layout.include_games_error});

        VIEW_IDS.put(R.id.recycler, 3);
    }

    private final FrameLayout root;

    // dirty flag
    private  long mDirtyFlags = -1L;


    public ScreenRecyclerGamesBinding(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private ScreenRecyclerGamesBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (GamesErrorBinding) bindings[2], (ProgressBarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            );
        z(this.toolbar);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        z(this.errorMessage);
// root here is the View parameter, not the FrameLayout field of the same name.
A(root);
        r();
    }

    @Override
	protected void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.j(errorMessage);
        ViewDataBinding.j(toolbar);
    }

    /**
     * Reports pending if this binding's own flags are nonzero or either included binding reports
     * pending. The children are asked after the lock is released.
     */
    @Override
    public boolean q() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorMessage.q()) {
            return true;
        }
        if (toolbar.q()) {
            return true;
        }
        return false;
    }

    @Override
	public 
    void r() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        // Both included bindings are marked before y() runs.
        errorMessage.r();
        toolbar.r();
        y();
    }
    @Override
    public boolean C(int variableId, Object variable)  {
        return true;
    }

}
