/*
 * Binds the sort row of the game list. The constructor gets the root row, tabs, search button and
 * sort/filter button from the layout by id and exposes the three controls as public final fields.
 * The layout has no variables, so the binding keeps only a pending-rebind flag: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import hr.alsano.tenacity.R;

/**
 * Binding for view_sort_games, the row that SortFilterGamesLayout inflates into itself: the
 * All/Tracked tabs, the search button and the sort/filter button.
 */
public class ViewSortGamesBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * These ids fill slots 1 to 3 of the array that mapBindings returns. Slot 0 is the root, which
   * is why the constructor passes a size of 4.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.tabs, 1);
    viewsWithIds.put(R.id.search_button, 2);
    viewsWithIds.put(R.id.sort_filter_button, 3);
  }
  public final TabLayout tabs;
  public final Button searchButton;
  public final Button sortFilterButton;
  private long dirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public ViewSortGamesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private ViewSortGamesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tabs = (TabLayout) bindings[1];
    this.searchButton = (Button) bindings[2];
    this.sortFilterButton = (Button) bindings[3];
    // The root row is not in the id table, so mapBindings puts it in slot 0. Its tag is cleared,
    // then setRootTag stores this binding on the root view so the binding can be found again from
    // that view.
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
