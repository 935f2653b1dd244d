/*
 * Binds a profile summary card that has no data variables. mapBindings locates the card root in
 * slot 0, the profile image in slot 1 and the name text in slot 2, and the constructor passes the
 * image and text on to FakeToolbarProfileBinding. Each binding pass only clears the single 0x1
 * flag that invalidateAll sets, so the views show whatever other code assigns.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.ZootImageView;

public class ProfileSummaryBinding extends FakeToolbarProfileBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Three slots are needed: the ids fill slots 1 and 2, and slot 0 is the root.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.profile_image, 1);

    viewsWithIds.put(R.id.profile_name, 2);

  }
  private long dirtyFlags = -1L;
  private final MaterialCardView mboundView0;

  public ProfileSummaryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private ProfileSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ZootImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    // Clears the tag that mapBindings used to locate the root card.
    this.mboundView0.setTag(null);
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
    // Every id is reported as set, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
