/*
 * Binds an avatar card that has no data variables. mapBindings finds the card root at slot 0, the
 * avatar image at slot 1 and the profile name at slot 2, and the constructor hands the image and
 * text to the ImageTextBaseBinding fields. executeBindings only clears the dirty flag, so the
 * views keep whatever other code sets on them.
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

public class AvatarCardBinding extends ImageTextBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Static table that mapBindings reads to map view ids to array slots; the slot count of 3 passed
   * to mapBindings must be larger than the highest slot used.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.avatar, 1);

    viewsWithIds.put(R.id.profile_name, 2);

  }
  private long dirtyFlags = -1L;
  private final MaterialCardView mboundView0;

  public AvatarCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  private AvatarCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ZootImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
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
      // Setting 0x1 and requesting a rebind makes hasPendingBindings return true until
      // executeBindings runs.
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
