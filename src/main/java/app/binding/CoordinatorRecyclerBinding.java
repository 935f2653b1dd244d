/*
 * Holds the views of a list layout as final fields: a coordinator layout, a recycler view and two
 * included bindings, one for an error message and one for a progress bar. The constructor assigns
 * each field once, and a concrete subclass finds the views and passes them in.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoordinatorRecyclerBinding extends ViewDataBinding {
  public final ErrorMessageBinding errorMessage;

  public final CoordinatorLayout coordinator;

  public final ProgressBarBinding progressBar;

  public final RecyclerView recycler;

  protected CoordinatorRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorMessageBinding errorMessage, CoordinatorLayout coordinator,
      ProgressBarBinding progressBar, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.coordinator = coordinator;
    this.progressBar = progressBar;
    this.recycler = recycler;
  }
}
