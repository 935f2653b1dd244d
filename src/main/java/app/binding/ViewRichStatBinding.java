/*
 * Builds a rich stat binding from an array of root views instead of a single root. mapBindings
 * searches every root and fills four slots: the LinearLayout in slot 0, and the icon, stat and
 * title in slots 1 to 3, which go to RichStatBinding. There are no variables or includes. The only
 * state is mDirtyFlags, set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.AppearingTextView;

public class ViewRichStatBinding extends RichStatBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 1 to 3 come from these ids, and slot 0 holds the root, hence the count of 4.
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(R.id.stat, 2);
        VIEW_IDS.put(R.id.title, 3);
    }

    /**
     * The LinearLayout from slot 0, held only so its tag can be cleared.
     */
    private final LinearLayout root;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewRichStatBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 4, INCLUDES, VIEW_IDS));
    }
    private ViewRichStatBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] viewRoots, Object[] bindings) {
        // The first root in the array becomes the binding's root view, so the array needs at least
        // one element.
        super(bindingComponent, viewRoots[0], 0
            , (ImageView) bindings[1], (AppearingTextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Slot 0 is cast to LinearLayout, so the view mapped there must be one.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
// Tags every root in the array, not just the first, so the binding can be looked up from any of
// them.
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
            // 1 marks the binding as pending until executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and ignored, since the layout binds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
