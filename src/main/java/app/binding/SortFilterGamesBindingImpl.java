/*
 * Binds a layout whose root frame layout includes two fake toolbar layouts and holds a
 * sort-and-filter view. The public constructor maps four slots, and the private constructor
 * unpacks them and registers both includes as contained bindings. invalidateAll, executeBindings
 * and hasPendingBindings each forward to both includes, so the children are invalidated, run and
 * checked together with this binding. No variable or observed field is bound here, so a rebind
 * only clears the dirty bits and runs the includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.SortFilterGamesLayout;

public class SortFilterGamesBindingImpl extends SortFilterGamesBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  private final FrameLayout rootLayout;

  private long mDirtyFlags;

  public SortFilterGamesBindingImpl(DataBindingComponent _bindingComponent, View _root) {
      // Four slots: 0 for the root frame, 1 and 2 for the includes, and 3 for the view found by
      // id.
      this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, INCLUDES, VIEW_IDS));
  }

  private SortFilterGamesBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
      super(_bindingComponent, _root, 2
            , (SortFilterGamesLayout) _bindings[3]
            , (FakeToolbarProfileBinding) _bindings[1]
            , (FakeToolbarTenacityBinding) _bindings[2]
            );
      // -1 marks every bit pending until invalidateAll below sets the single full-rebind bit.
      this.mDirtyFlags = -1;
      this.rootLayout = (FrameLayout) _bindings[0];
      this.rootLayout.setTag(null);
      setContainedBinding(this.fakeToolbarProfile);
      setContainedBinding(this.fakeToolbarTenacity);
      setRootTag(_root);
      invalidateAll();
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
              mDirtyFlags = 0;
      }
      ViewDataBinding.executeBindingsOn(fakeToolbarProfile);
      ViewDataBinding.executeBindingsOn(fakeToolbarTenacity);
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Checks this binding's own flags first, then each include in turn, and returns at the first
      // one with pending work.
      if (fakeToolbarProfile.hasPendingBindings()) {
          return true;
      }
      if (fakeToolbarTenacity.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 4 is 1 << 2, the first bit above the two local-field bits declared by the count of 2
          // passed to the super constructor.
          mDirtyFlags = 4;
      }
      fakeToolbarProfile.invalidateAll();
      fakeToolbarTenacity.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
      return true;
  }

  static {
      // The root frame in slot 0 includes the profile fake toolbar into slot 1 and the other fake
      // toolbar into slot 2. The view with id game_filter goes into slot 3, which the constructor
      // casts to SortFilterGamesLayout.
      INCLUDES = new ViewDataBinding.IncludedLayouts(4);
      INCLUDES.setIncludes(0, 
          new String[] {"include_fake_toolbar_profile", "include_fake_toolbar_tenacity"},
          new int[] {1, 2},
          new int[] {R.layout.include_fake_toolbar_profile, R.layout.include_fake_toolbar_tenacity});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.game_filter, 3);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
