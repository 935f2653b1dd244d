/*
 * Holds the store-info tab's views and the included error binding as public final fields, filled
 * once by a subclass constructor that finds them in the inflated layout. The error message is kept
 * as its binding of base type AppearingTextBaseBinding rather than as a view, so callers reach its
 * text view through that binding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hr.alsano.tenacity.ui.base.view.SimpleStatView;

/**
 * The store-info tab: the details (content) with the Steam link, three stats, the description and
 * the screenshots, and the included error message shown in their place.
 */
public abstract class GameInfoBinding extends ViewDataBinding {
  public final NestedScrollView content;
  public final Button buttonSteamLink;
  public final SimpleStatView textMetascore;
  public final SimpleStatView textReleaseDate;
  public final SimpleStatView textGenres;
  public final TextView textGameDescription;
  public final RecyclerView recyclerScreenshots;
  /**
   * The included layout's binding, not its root view; FragmentGameInfoBinding registers it as
   * contained so it rebinds with this one.
   */
  public final AppearingTextBaseBinding inError;

  protected GameInfoBinding(Object bindingComponent, View root, int localFieldCount,
      NestedScrollView content, Button buttonSteamLink, SimpleStatView textMetascore,
      SimpleStatView textReleaseDate, SimpleStatView textGenres, TextView textGameDescription,
      RecyclerView recyclerScreenshots, AppearingTextBaseBinding inError) {
    super(bindingComponent, root, localFieldCount);
    this.content = content;
    this.buttonSteamLink = buttonSteamLink;
    this.textMetascore = textMetascore;
    this.textReleaseDate = textReleaseDate;
    this.textGenres = textGenres;
    this.textGameDescription = textGameDescription;
    this.recyclerScreenshots = recyclerScreenshots;
    this.inError = inError;
  }
}
