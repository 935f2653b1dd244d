/*
 * Binds a scroll layout holding a progress indicator and a stats section with two comparison
 * cards, with no includes, variables or observed fields. mapBindings fills five slots that the
 * private constructor casts into the super constructor's parameter order, and the root scroll view
 * is kept privately. The dirty state is a single bit: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.StatComparisonView;

public class StatComparisonBindingImpl extends StatComparisonBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  private final NestedScrollView scrollView;

  private long mDirtyFlags;

  public StatComparisonBindingImpl(DataBindingComponent _bindingComponent, View _root) {
      this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, INCLUDES, VIEW_IDS));
  }

  private StatComparisonBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
      // The slot order differs from the parameter order: slot 4 is numUnlockedCard, slot 1 the
      // progress indicator, slot 2 the stats section and slot 3 tenacityScoreCard, as VIEW_IDS
      // assigns them.
      super(_bindingComponent, _root, 0
            , (StatComparisonView) _bindings[4]
            , (CircularProgressIndicator) _bindings[1]
            , (LinearLayout) _bindings[2]
            , (StatComparisonView) _bindings[3]
            );
      this.mDirtyFlags = -1;
      this.scrollView = (NestedScrollView) _bindings[0];
      this.scrollView.setTag(null);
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
      // Every child view is mapped by id; slot 0 is left for the root scroll view.
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.progress_bar, 1);
      VIEW_IDS.put(R.id.stats_section, 2);
      VIEW_IDS.put(R.id.tenacity_score_card, 3);
      VIEW_IDS.put(R.id.num_unlocked_card, 4);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
