/*
 * Maps nine slots from the inflated layout and passes them to GameInfoBinding in its parameter
 * order, with the error include's own binding at slot 1. The include is registered as a contained
 * binding, and each invalidate, pending check and binding pass here also runs on it. The binding's
 * own state is one dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.SimpleStatView;

/**
 * Binding for fragment_game_info: a frame root holding the error include (slot 1) and the details,
 * found by id in slots 2 to 8.
 */
public class FragmentGameInfoBinding extends GameInfoBinding {
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);

  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // The include hangs off slot 0, the root; its layout name, target slot 1 and layout resource
    // sit at matching array positions.
    includes.setIncludes(0
        , new String[] {"include_error_message"}
        , new int[] {1}
        , new int[] {R.layout.include_error_message});
    viewsWithIds.put(R.id.content, 2);
    viewsWithIds.put(R.id.button_steam_link, 3);
    viewsWithIds.put(R.id.text_metascore, 4);
    viewsWithIds.put(R.id.text_release_date, 5);
    viewsWithIds.put(R.id.text_genres, 6);
    viewsWithIds.put(R.id.text_game_description, 7);
    viewsWithIds.put(R.id.recycler_screenshots, 8);
  }
  private long dirtyFlags = -1L;
  private final FrameLayout rootLayout;

  public FragmentGameInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  private FragmentGameInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (NestedScrollView) bindings[2]
        , (Button) bindings[3]
        , (SimpleStatView) bindings[4]
        , (SimpleStatView) bindings[5]
        , (SimpleStatView) bindings[6]
        , (TextView) bindings[7]
        , (RecyclerView) bindings[8]
        , (AppearingTextBaseBinding) bindings[1]
        );
    // Registering the include makes it a child of this binding, so its rebinds run under this one.
    setContainedBinding(this.inError);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(inError);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending when the own flag is set or the error include still has work.
    return inError.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only a nonzero value matters here; the include is invalidated too before the rebind is
      // requested.
      dirtyFlags = 0x2L;
    }
    inError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
