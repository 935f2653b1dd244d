package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.AppearingTextView;

/**
 * Built from an array of root views rather than one. Slot 0 is the LinearLayout, and slots 1 to 3
 * hold the mapped views.
 */
public class ViewRichStatBinding extends RichStatBinding {

    private static final ViewDataBinding.i_2 INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(R.id.stat, 2);
        VIEW_IDS.put(R.id.title, 3);
    }

    private final LinearLayout root;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewRichStatBinding(androidx.databinding.e_2 bindingComponent, View[] viewRoot) {
        // 4 slots cover 0 through 3.
        this(bindingComponent, viewRoot, ViewDataBinding.v(bindingComponent, viewRoot, 4, INCLUDES, VIEW_IDS));
    }
    private ViewRichStatBinding(androidx.databinding.e_2 bindingComponent, View[] viewRoots, Object[] bindings) {
        // viewRoots[0] throws on an empty or null array, so callers must pass at least one root.
        super(bindingComponent, viewRoots[0], 0
            , (ImageView) bindings[1], (AppearingTextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
B(viewRoots);
        r();
    }

    @Override
	protected void h() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean q() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
	public 
    void r() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        y();
    }
    @Override
    public boolean C(int variableId, Object variable)  {
        return true;
    }

}
