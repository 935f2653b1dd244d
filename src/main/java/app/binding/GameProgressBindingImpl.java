/*
 * Builds the binding for a scroll layout whose inner linear layout includes a progress card and a
 * score card and also holds a difficulty stat view. The public constructor maps the view tree into
 * a five-slot array, and the private constructor unpacks it into typed fields. invalidateAll,
 * executeBindings and hasPendingBindings each forward to both included bindings, so they rebind
 * along with this one. No variable or observed field is bound here, so a rebind only clears the
 * dirty bits and runs the two includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.SimpleStatView;

public class GameProgressBindingImpl extends GameProgressBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  private final NestedScrollView scrollView;

  private final LinearLayout cardsLayout;

  private long mDirtyFlags;

  public GameProgressBindingImpl(DataBindingComponent _bindingComponent, View _root) {
      // mapBindings walks the tree under _root into five slots and uses INCLUDES and VIEW_IDS from
      // the static block to decide which view or included binding lands in each slot.
      this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, INCLUDES, VIEW_IDS));
  }

  private GameProgressBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
      super(_bindingComponent, _root, 2
            , (SimpleStatView) _bindings[4]
            , (GameProgressCardBinding) _bindings[2]
            , (GameScoreCardBinding) _bindings[3]
            );
      // -1 sets every bit, so the binding counts as pending from the start; invalidateAll at the
      // end of the constructor narrows it to the single full-rebind bit.
      this.mDirtyFlags = -1;
      this.scrollView = (NestedScrollView) _bindings[0];
      this.scrollView.setTag(null);
      this.cardsLayout = (LinearLayout) _bindings[1];
      this.cardsLayout.setTag(null);
      // Registering both includes as contained bindings links them to this binding before the
      // first invalidateAll forwards to them.
      setContainedBinding(this.gameProgressCard);
      setContainedBinding(this.gameScoreCard);
      setRootTag(_root);
      invalidateAll();
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
              mDirtyFlags = 0;
      }
      ViewDataBinding.executeBindingsOn(gameProgressCard);
      ViewDataBinding.executeBindingsOn(gameScoreCard);
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (gameProgressCard.hasPendingBindings()) {
          return true;
      }
      if (gameScoreCard.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 4 is 1 << 2, the first bit above bits 0 and 1, which belong to the two local fields
          // declared by the count of 2 passed to the super constructor.
          mDirtyFlags = 4;
      }
      gameProgressCard.invalidateAll();
      gameScoreCard.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
      return true;
  }

  static {
      // Slot 1, the linear layout, includes the progress card into slot 2 and the score card into
      // slot 3. The difficulty view, found by its id, goes into slot 4, matching the casts in the
      // private constructor.
      INCLUDES = new ViewDataBinding.IncludedLayouts(5);
      INCLUDES.setIncludes(1, 
          new String[] {"include_game_progress_card", "include_game_score_card"},
          new int[] {2, 3},
          new int[] {R.layout.include_game_progress_card, R.layout.include_game_score_card});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.difficulty, 4);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
