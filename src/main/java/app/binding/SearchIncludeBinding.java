package app.binding;

import android.view.View;
import android.widget.Button;

import hr.alsano.tenacity.ui.base.view.AppearingTextView;

/**
 * The games screen's included error block (include_games_error): message and instructions button.
 */
public abstract class SearchIncludeBinding extends GamesErrorBinding {
  protected SearchIncludeBinding(Object bindingComponent, View root, int localFieldCount,
      AppearingTextView errorText, Button instructions) {
    super(bindingComponent, root, localFieldCount, errorText, instructions);
  }
}
