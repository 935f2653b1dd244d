/*
 * Abstract binding base that stores an image view and a title text view as final public fields,
 * set once in the constructor after the superclass sets up the root binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.ui.base.view.ZootImageView;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
  public final ZootImageView image;
  public final TextView title;

  protected ImageTextBaseBinding(Object bindingComponent, View root, int localFieldCount, ZootImageView image, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.title = title;
  }
}
