/*
 * Exposes a search include binding, a progress bar include and a recycler view of one layout as
 * final fields. The constructor also stores the progress include under a second field name that
 * refers to the same binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TopBarRecyclerBinding extends ViewDataBinding {
  public final SearchIncludeBinding searchInclude;

  public final ProgressBarBinding progressBar;

  public final RecyclerView recycler;

  /** The progress include again, under the name GamesBindingImpl uses. */
  public final ProgressBarBinding progressBarInclude;

  protected TopBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchIncludeBinding searchInclude, ProgressBarBinding progressBar, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInclude = searchInclude;
    this.progressBar = progressBar;
    this.recycler = recycler;
    // A plain reference copy, so progressBarInclude and progressBar are the same
    // ProgressBarBinding instance.
    this.progressBarInclude = progressBar;
  }
}
