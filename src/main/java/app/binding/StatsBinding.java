/*
 * Binds the statistics screen. mapBindings fills fourteen slots, the constructor casts them into
 * the StatsBaseBinding fields, and the nested error-message binding is registered as a child. The
 * layout declares no variables, so each pass clears this binding's flag and then runs the child's
 * pending bindings; invalidateAll and hasPendingBindings also cover both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.RichStatView;
import hr.alsano.tenacity.ui.base.view.SimpleStatView;

public class StatsBinding extends StatsBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);

  private static final SparseIntArray viewsWithIds;
  static {
    // The error-message include sits under slot 1, a FrameLayout, and takes slot 2; the eleven
    // views with ids take slots 3 to 13, giving 14 slots in all.
    includes.setIncludes(1
        , new String[] {"include_error_message"}
        , new int[] {2}
        , new int[] {R.layout.include_error_message});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.stats_container, 3);
    viewsWithIds.put(R.id.total_tenacity_score, 4);
    viewsWithIds.put(R.id.perfect_games, 5);
    viewsWithIds.put(R.id.unlocked_achievements, 6);
    viewsWithIds.put(R.id.locked_achievements, 7);
    viewsWithIds.put(R.id.average_completion, 8);
    viewsWithIds.put(R.id.unlock_speed, 9);
    viewsWithIds.put(R.id.total_games, 10);
    viewsWithIds.put(R.id.never_played_count, 11);
    viewsWithIds.put(R.id.recent_playtime, 12);
    viewsWithIds.put(R.id.total_playtime, 13);
  }
  private long dirtyFlags = -1L;
  private final FrameLayout mboundView1;

  public StatsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
  }
  private StatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Fields are matched by argument position, not by view id: for example slot 3, the
    // stats_container view, becomes neverPlayedLayout, while slot 0, the root, becomes
    // statsContainer. Any change to viewsWithIds has to be matched here.
    super(bindingComponent, root, 1
        , (SimpleStatView) bindings[8]
        , (AppearingTextBaseBinding) bindings[2]
        , (SimpleStatView) bindings[7]
        , (CoordinatorLayout) bindings[0]
        , (SimpleStatView) bindings[11]
        , (RichStatView) bindings[5]
        , (SimpleStatView) bindings[12]
        , (LinearLayout) bindings[3]
        , (SimpleStatView) bindings[10]
        , (SimpleStatView) bindings[13]
        , (RichStatView) bindings[4]
        , (SimpleStatView) bindings[9]
        , (SimpleStatView) bindings[6]
        );
    setContainedBinding(this.errorMessage);
    this.statsContainer.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    // mboundView1 is the include's FrameLayout parent; the shown code uses it only to clear its
    // tag.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(errorMessage);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (errorMessage.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // The child is invalidated before requestRebind, so the scheduled pass finds it dirty.
    errorMessage.invalidateAll();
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
