/*
 * Abstract binding base holding one final AppearingTextView reference, set once by the constructor
 * after the ViewDataBinding state is set up for the given root and local field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.ui.base.view.AppearingTextView;

public abstract class AppearingTextBaseBinding extends ViewDataBinding {
  public final AppearingTextView appearingText;

  protected AppearingTextBaseBinding(Object bindingComponent, View root, int localFieldCount, AppearingTextView appearingText) {
    super(bindingComponent, root, localFieldCount);
    this.appearingText = appearingText;
  }
}
