/*
 * Exposes the coordinator layout and recycler view of a plain list layout as final fields. The
 * constructor stores them and passes the binding component, root and local-field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final RecyclerView recycler;

  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.recycler = recycler;
  }
}
