/*
 * Abstract binding base storing a profile image view and a name text view as final public fields,
 * assigned once in the constructor after the root binding is set up.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.ui.base.view.ZootImageView;

public abstract class ProfileImageBaseBinding extends ViewDataBinding {
  public final ZootImageView image;
  public final TextView name;

  protected ProfileImageBaseBinding(Object bindingComponent, View root, int localFieldCount, ZootImageView image, TextView name) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.name = name;
  }
}
