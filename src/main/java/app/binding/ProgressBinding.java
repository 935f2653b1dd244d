/*
 * Binds a progress row. mapBindings fills four slots, with the root LinearLayout in slot 0 and the
 * progress text, bar and total text in slots 1 to 3, and the constructor passes them to
 * ProgressBarBinding. No variables are declared, so a binding pass only clears the dirty flag set
 * by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;

public class ProgressBinding extends ProgressBarBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.progress, 1);

    viewsWithIds.put(R.id.bar, 2);

    viewsWithIds.put(R.id.total, 3);

  }
  private long dirtyFlags = -1L;

  public ProgressBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are not in slot order: slot 2 (the bar) is passed first, then the root from slot
    // 0, the progress text from slot 1 and the total text from slot 3.
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    // rootLayout is an inherited field holding slot 0; this clears the tag that mapBindings used
    // to find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
