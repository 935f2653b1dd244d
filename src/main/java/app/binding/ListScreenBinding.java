/*
 * Binds a list screen that embeds three child bindings (search toolbar, error message and progress
 * bar) around a RecyclerView and declares no variables of its own. Each lifecycle call reaches the
 * children: invalidateAll invalidates every child, hasPendingBindings reports true if this binding
 * or any child is dirty, and executeBindings clears its own flag and then runs each child's
 * pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hr.alsano.tenacity.R;

public class ListScreenBinding extends AchievementListBinding {
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);

  private static final SparseIntArray viewsWithIds;
  static {
    // The includes sit under slot 0, the root, and take slots 1 to 3 in the same order as the
    // layout names; the recycler takes slot 4. That is why IncludedLayouts and mapBindings both
    // use 5.
    includes.setIncludes(0
        , new String[] {"include_search_toolbar", "include_error_message", "include_progress_bar"}
        , new int[] {1, 2, 3}
        , new int[] {R.layout.include_search_toolbar, R.layout.include_error_message,
            R.layout.include_progress_bar});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.recycler, 4);
  }
  private long dirtyFlags = -1L;

  public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
        , (ErrorMessageBinding) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (ProgressBarBinding) bindings[3]
        , (RecyclerView) bindings[4]
        , (SearchToolbarBinding) bindings[1]
        );
    // Registering each include as a contained binding ties its lifecycle and rebinding to this
    // parent; errorMessage, rootLayout, progressBar and toolbar are inherited fields.
    setContainedBinding(this.errorMessage);
    this.rootLayout.setTag(null);
    setContainedBinding(this.progressBar);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
    ViewDataBinding.executeBindingsOn(errorMessage);
    ViewDataBinding.executeBindingsOn(progressBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (errorMessage.hasPendingBindings()) {
        return true;
    }
    if (progressBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This binding's own state is only bit 0x8; the children keep their own flags.
      dirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    errorMessage.invalidateAll();
    progressBar.invalidateAll();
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
