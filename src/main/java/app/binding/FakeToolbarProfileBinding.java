/*
 * Adds nothing to ProfileImageBaseBinding: the constructor passes the avatar image and name views,
 * with the binding arguments, straight up to it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import hr.alsano.tenacity.ui.base.view.ZootImageView;

/**
 * The home screen's profile card (include_fake_toolbar_profile): avatar and name.
 */
public abstract class FakeToolbarProfileBinding extends ProfileImageBaseBinding {
  protected FakeToolbarProfileBinding(Object bindingComponent, View root, int localFieldCount, ZootImageView image, TextView name) {
    super(bindingComponent, root, localFieldCount, image, name);
  }
}
