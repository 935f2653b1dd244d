/*
 * Binds the sort row for achievements. The constructor finds the root row, spinner and icon
 * through the id table, gives the spinner and icon to SortAchsBinding, and tags the root. No
 * layout variable or observable field is bound, so the dirty flag only records whether a rebind
 * was asked for: invalidateAll sets it and queues a rebind, and executeBindings clears it under
 * the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;

/**
 * Binding for view_sort_achs, the row that AchDisplaySettingsLayout inflates into itself: the sort
 * spinner and the settings icon.
 */
public class ViewSortAchsBinding extends SortAchsBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
   * constructor asks for three slots.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.sort_spinner, 1);
    viewsWithIds.put(R.id.sort_icon, 2);
  }
  /**
   * Nonzero means a rebind is pending. It starts at -1, and the constructor's invalidateAll sets
   * it to 1 before any binding runs.
   */
  private long dirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public ViewSortAchsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private ViewSortAchsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (AppCompatSpinner) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
