/*
 * Holds the views of a list screen as final fields: a coordinator layout, a recycler view and
 * three included bindings for a search toolbar, a progress bar and an error message. A concrete
 * subclass finds these and passes them to the constructor, which forwards the component, root and
 * local-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  public final ErrorMessageBinding errorMessage;

  public final CoordinatorLayout coordinator;

  public final ProgressBarBinding progressBar;

  public final RecyclerView recycler;

  public final SearchToolbarBinding searchToolbar;

  protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorMessageBinding errorMessage, CoordinatorLayout coordinator,
      ProgressBarBinding progressBar, RecyclerView recycler, SearchToolbarBinding searchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.coordinator = coordinator;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.searchToolbar = searchToolbar;
  }
}
