/*
 * Binds a coordinator layout that includes a search toolbar, a progress bar and an error message
 * and holds a recycler view. mapBindings fills five slots, and the private constructor unpacks
 * them and registers all three includes as contained bindings. invalidateAll, executeBindings and
 * hasPendingBindings forward to the includes in one fixed order: search toolbar, progress bar,
 * error message. No variable or observed field is bound here, so a rebind only clears the dirty
 * bits and runs the includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hr.alsano.tenacity.R;

public class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;

  private long mDirtyFlags;

  public ToolbarRecyclerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
      this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, INCLUDES, VIEW_IDS));
  }

  private ToolbarRecyclerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
      // The count of 3 declares three local fields, which is why the full-rebind flag in
      // invalidateAll is 8 (1 << 3).
      super(_bindingComponent, _root, 3
            , (ErrorMessageBinding) _bindings[3]
            , (CoordinatorLayout) _bindings[0]
            , (ProgressBarBinding) _bindings[2]
            , (RecyclerView) _bindings[4]
            , (SearchToolbarBinding) _bindings[1]
            );
      // -1 marks every bit pending until the closing invalidateAll sets the single full-rebind
      // bit.
      this.mDirtyFlags = -1;
      // Each include is registered as a contained binding before invalidateAll calls into it.
      setContainedBinding(this.errorMessage);
      this.coordinator.setTag(null);
      setContainedBinding(this.progressBar);
      setContainedBinding(this.searchToolbar);
      setRootTag(_root);
      invalidateAll();
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
              mDirtyFlags = 0;
      }
      ViewDataBinding.executeBindingsOn(searchToolbar);
      ViewDataBinding.executeBindingsOn(progressBar);
      ViewDataBinding.executeBindingsOn(errorMessage);
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // The search toolbar is checked first, then the progress bar, then the error message; the
      // first include with pending work ends the check with true.
      if (searchToolbar.hasPendingBindings()) {
          return true;
      }
      if (progressBar.hasPendingBindings()) {
          return true;
      }
      if (errorMessage.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 8;
      }
      searchToolbar.invalidateAll();
      progressBar.invalidateAll();
      errorMessage.invalidateAll();
      requestRebind();
  }

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
      return true;
  }

  static {
      // The root coordinator in slot 0 includes the search toolbar into slot 1, the progress bar
      // into slot 2 and the error message into slot 3. The recycler, found by id, takes slot 4.
      INCLUDES = new ViewDataBinding.IncludedLayouts(5);
      INCLUDES.setIncludes(0, 
          new String[] {"include_search_toolbar", "include_progress_bar", "include_error_message"},
          new int[] {1, 2, 3},
          new int[] {R.layout.include_search_toolbar, R.layout.include_progress_bar, R.layout.include_error_message});
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.recycler, 4);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
