/*
 * Binds a layout that inflates to several root views, with a title and two stat texts, and no
 * includes, variables or observed fields. mapBindings scans all the roots into four slots, and the
 * private constructor unpacks them. The dirty state is a single bit: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.AppearingTextView;

public class TitledStatsBindingImpl extends TitledStatsBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  private final LinearLayout rootLayout;

  private long mDirtyFlags;

  public TitledStatsBindingImpl(DataBindingComponent _bindingComponent, View[] _roots) {
      // This overload takes an array of roots, so mapBindings searches every root, not a single
      // tree.
      this(_bindingComponent, _roots, ViewDataBinding.mapBindings(_bindingComponent, _roots, 4, INCLUDES, VIEW_IDS));
  }

  private TitledStatsBindingImpl(DataBindingComponent _bindingComponent, View[] _roots, Object[] _bindings) {
      // The first root becomes the binding's root view; slot 0, which the constructor casts to a
      // LinearLayout, is kept privately as rootLayout.
      super(_bindingComponent, _roots[0], 0
            , (AppearingTextView) _bindings[2]
            , (AppearingTextView) _bindings[3]
            , (TextView) _bindings[1]
            );
      this.mDirtyFlags = -1;
      this.rootLayout = (LinearLayout) _bindings[0];
      this.rootLayout.setTag(null);
      // Passing the whole array tags every root with this binding, not just the first.
      setRootTag(_roots);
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
          // With a local-field count of 0, bit 0 (value 1) is the only dirty flag.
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
      // The title goes to slot 1 and the left and right stats to slots 2 and 3, which the
      // constructor passes in the super constructor's left, right, title order.
      VIEW_IDS.put(R.id.title, 1);
      VIEW_IDS.put(R.id.left_stat, 2);
      VIEW_IDS.put(R.id.right_stat, 3);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
