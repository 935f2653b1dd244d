/*
 * Abstract binding base holding the eight login form views as final public fields: password input
 * layout, help button, instructions text, footer layout, root layout, progress indicator, sign-in
 * button and the NoAutoFillEditText input. It keeps no data or flags; a subclass resolves the
 * views and passes them through the constructor in declared order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;

import hr.alsano.tenacity.ui.base.view.NoAutoFillEditText;

public abstract class LoginFormBaseBinding extends ViewDataBinding {
  public final TextInputLayout passwordLayout;
  public final Button helpButton;
  public final TextView instructionsText;
  public final LinearLayout footerLayout;
  public final RelativeLayout loginRoot;
  public final CircularProgressIndicator progressIndicator;
  public final MaterialButton signInButton;
  public final NoAutoFillEditText steamUrlInput;

  /**
   * Each argument is stored unchanged in the field of the same name, and no argument is checked
   * for null.
   */
  protected LoginFormBaseBinding(Object bindingComponent, View root, int localFieldCount, TextInputLayout passwordLayout,
      Button helpButton, TextView instructionsText, LinearLayout footerLayout, RelativeLayout loginRoot,
      CircularProgressIndicator progressIndicator, MaterialButton signInButton,
      NoAutoFillEditText steamUrlInput) {
    super(bindingComponent, root, localFieldCount);
    this.passwordLayout = passwordLayout;
    this.helpButton = helpButton;
    this.instructionsText = instructionsText;
    this.footerLayout = footerLayout;
    this.loginRoot = loginRoot;
    this.progressIndicator = progressIndicator;
    this.signInButton = signInButton;
    this.steamUrlInput = steamUrlInput;
  }
}
