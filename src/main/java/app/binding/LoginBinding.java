/*
 * Binds the login screen. mapBindings fills ten slots; the form views go to LoginFormBaseBinding,
 * and a fake toolbar include is kept privately as a BaseBinding child. The class declares no
 * variables, so a binding pass only clears its flag and then runs the toolbar's pending bindings.
 * invalidateAll and hasPendingBindings likewise cover both this binding and the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.NoAutoFillEditText;

public class LoginBinding extends LoginFormBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);

  private static final SparseIntArray viewsWithIds;
  static {
    // The toolbar include sits under the root at slot 0 and takes slot 1; ids fill slots 2 to 9,
    // so the array needs 10 entries.
    includes.setIncludes(0
        , new String[] {"include_fake_toolbar_tenacity"}
        , new int[] {1}
        , new int[] {R.layout.include_fake_toolbar_tenacity});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.login_root, 2);
    viewsWithIds.put(R.id.sign_in, 3);
    viewsWithIds.put(R.id.input_layout_password, 4);
    viewsWithIds.put(R.id.steam_url, 5);
    viewsWithIds.put(R.id.login_instructions, 6);
    viewsWithIds.put(R.id.login_help, 7);
    viewsWithIds.put(R.id.login_progress, 8);
    viewsWithIds.put(R.id.progress_bar, 9);
  }
  private long dirtyFlags = -1L;
  private final LinearLayout rootLayout;
  private final BaseBinding toolbar;

  public LoginBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }
  private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to fields by position: for example slot 8, the login_progress view, becomes
    // footerLayout and slot 9 becomes progressIndicator, so a change to viewsWithIds moves views
    // between fields.
    super(bindingComponent, root, 0
        , (TextInputLayout) bindings[4]
        , (Button) bindings[7]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[2]
        , (CircularProgressIndicator) bindings[9]
        , (MaterialButton) bindings[3]
        , (NoAutoFillEditText) bindings[5]
        );
    this.toolbar = (BaseBinding) bindings[1];
    // The toolbar is registered as a contained binding so that it is rebound together with this
    // parent.
    setContainedBinding(this.toolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    // The toolbar is invalidated first, so the scheduled pass finds it dirty when
    // executeBindingsOn runs.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
