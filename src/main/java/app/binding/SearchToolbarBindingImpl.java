/*
 * Binds a layout whose root is an app bar holding a toolbar and a search view, with no includes,
 * variables or observed fields. mapBindings fills three slots that the private constructor
 * unpacks, and the root app bar is kept privately. The dirty state is a single bit: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import hr.alsano.tenacity.R;

public class SearchToolbarBindingImpl extends SearchToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  private final AppBarLayout appBar;

  private long mDirtyFlags;

  public SearchToolbarBindingImpl(DataBindingComponent _bindingComponent, View _root) {
      // Three slots: 0 for the root app bar, and 1 and 2 for the views listed in VIEW_IDS.
      this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, INCLUDES, VIEW_IDS));
  }

  private SearchToolbarBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
      // Slot 2 is passed first because the super constructor takes the SearchView before the
      // MaterialToolbar.
      super(_bindingComponent, _root, 0
            , (SearchView) _bindings[2]
            , (MaterialToolbar) _bindings[1]
            );
      this.mDirtyFlags = -1;
      this.appBar = (AppBarLayout) _bindings[0];
      this.appBar.setTag(null);
      setRootTag(_root);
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
  public void invalidateAll() {
      synchronized(this) {
          // With a local-field count of 0, bit 0 (value 1) is the only flag, and it means a full
          // rebind.
          mDirtyFlags = 1;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
      return true;
  }

  static {
      INCLUDES = null;
      VIEW_IDS = new SparseIntArray();
      // The toolbar goes to slot 1 and the search view to slot 2, matching the casts in the
      // private constructor.
      VIEW_IDS.put(R.id.toolbar, 1);
      VIEW_IDS.put(R.id.search_view, 2);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
