package app.binding;

import android.view.View;

import hr.alsano.tenacity.ui.base.view.AppearingTextView;

/**
 * The included error message (include_error_message) as its host screens hold it.
 */
public abstract class ErrorMessageBinding extends AppearingTextBaseBinding {
  protected ErrorMessageBinding(Object bindingComponent, View root, int localFieldCount, AppearingTextView appearingText) {
    super(bindingComponent, root, localFieldCount, appearingText);
  }
}
