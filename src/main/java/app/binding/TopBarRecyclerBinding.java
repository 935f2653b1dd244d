package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the recycler plus the bindings of the included search and progress layouts. The subclass
 * supplies all three.
 */
public abstract class TopBarRecyclerBinding extends ViewDataBinding {
  public final GamesErrorBinding searchInclude;

  public final AchievementProgressBinding progressBar;

  public final RecyclerView recycler;

  protected TopBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GamesErrorBinding searchInclude, AchievementProgressBinding progressBar, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInclude = searchInclude;
    this.progressBar = progressBar;
    this.recycler = recycler;
  }
}
