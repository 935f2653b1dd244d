/*
 * Binds a layout whose root is a coordinator layout holding a recycler view, with no includes,
 * variables or observed fields. mapBindings fills a two-slot array that the private constructor
 * unpacks. The other methods only track one dirty bit: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hr.alsano.tenacity.R;

public class RecyclerBindingImpl extends RecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  private long mDirtyFlags;

  public RecyclerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
      this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, INCLUDES, VIEW_IDS));
  }

  private RecyclerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
      super(_bindingComponent, _root, 0
            , (CoordinatorLayout) _bindings[0]
            , (RecyclerView) _bindings[1]
            );
      this.mDirtyFlags = -1;
      // Slot 0 is the root coordinator; its plain tag is cleared before setRootTag attaches this
      // binding to the root.
      this.coordinator.setTag(null);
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
          // With a local-field count of 0, bit 0 (value 1) is the only flag, and it marks a full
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
      // Only the recycler needs an id mapping; slot 0 is the root coordinator, so mapBindings
      // needs just two slots.
      VIEW_IDS.put(R.id.recycler, 1);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
