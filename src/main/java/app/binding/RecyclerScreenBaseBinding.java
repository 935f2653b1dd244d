/*
 * Abstract binding base for a recycler screen. It holds two nested child bindings, a
 * GamesErrorBinding named toolbar and a ProgressBarBinding named errorMessage, plus the
 * RecyclerView itself, all as final fields set by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBaseBinding extends ViewDataBinding {
  public final GamesErrorBinding toolbar;
  public final ProgressBarBinding errorMessage;
  public final RecyclerView recyclerView;

  protected RecyclerScreenBaseBinding(Object bindingComponent, View root, int localFieldCount, GamesErrorBinding toolbar,
      ProgressBarBinding errorMessage, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    this.errorMessage = errorMessage;
    this.recyclerView = recyclerView;
  }
}
