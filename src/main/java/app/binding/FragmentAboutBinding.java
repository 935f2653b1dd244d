/*
 * Maps the inflated layout into seven slots: slot 0 is the scroll view root, and slots 1 to 6 are
 * the rows found by their ids, handed to the base class in the same order. With no variables and
 * no includes, binding only clears a dirty flag. invalidateAll sets the flag and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;

/**
 * Binding for fragment_about: a scroll view whose six rows are found by id.
 */
public class FragmentAboutBinding extends AboutBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Each slot number here must match the index cast in the constructor; swapping two would hand
    // the base class the wrong row.
    viewsWithIds.put(R.id.change_theme, 1);
    viewsWithIds.put(R.id.rate, 2);
    viewsWithIds.put(R.id.share, 3);
    viewsWithIds.put(R.id.feedback, 4);
    viewsWithIds.put(R.id.privacy, 5);
    viewsWithIds.put(R.id.help, 6);
  }
  /**
   * Starts with every bit set, so the binding counts as pending until the first pass clears it.
   */
  private long dirtyFlags = -1L;
  private final NestedScrollView scrollView;

  public FragmentAboutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }
  private FragmentAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        );
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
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
    // There is no variable to set, so any id is accepted and ignored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
