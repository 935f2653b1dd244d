/*
 * Exposes a sort-and-filter games layout view and two included fake toolbar bindings as final
 * fields. A concrete subclass finds them and passes them to the constructor, which forwards the
 * component, root and local-field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.ui.base.view.SortFilterGamesLayout;

public abstract class SortFilterGamesBinding extends ViewDataBinding {
  public final SortFilterGamesLayout sortFilterGames;

  public final FakeToolbarProfileBinding fakeToolbarProfile;

  public final FakeToolbarTenacityBinding fakeToolbarTenacity;

  protected SortFilterGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SortFilterGamesLayout sortFilterGames, FakeToolbarProfileBinding fakeToolbarProfile,
      FakeToolbarTenacityBinding fakeToolbarTenacity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortFilterGames = sortFilterGames;
    this.fakeToolbarProfile = fakeToolbarProfile;
    this.fakeToolbarTenacity = fakeToolbarTenacity;
  }
}
