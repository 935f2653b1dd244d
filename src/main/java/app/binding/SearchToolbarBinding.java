/*
 * Exposes the search view and toolbar of a toolbar layout as final fields. The constructor stores
 * them and forwards the component, root and local-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class SearchToolbarBinding extends ViewDataBinding {
  public final SearchView searchView;

  public final MaterialToolbar toolbar;

  protected SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView searchView, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.toolbar = toolbar;
  }
}
