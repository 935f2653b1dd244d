package app.binding;

import android.view.View;

/**
 * The app-name card (include_fake_toolbar_tenacity); it has no views of its own to expose.
 */
public abstract class FakeToolbarTenacityBinding extends BaseBinding {
  protected FakeToolbarTenacityBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
