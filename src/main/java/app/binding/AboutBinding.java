/*
 * Holds six row views as public final fields, filled once by the constructor from a subclass that
 * finds them in the inflated layout. The data binding base class keeps the root view and the count
 * of observed fields passed with them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The about screen's six tappable rows.
 */
public abstract class AboutBinding extends ViewDataBinding {
  public final LinearLayout changeTheme;
  public final LinearLayout rate;
  public final LinearLayout share;
  public final LinearLayout feedback;
  public final LinearLayout privacy;
  public final LinearLayout help;

  protected AboutBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout changeTheme, LinearLayout rate, LinearLayout share, LinearLayout feedback,
      LinearLayout privacy, LinearLayout help) {
    super(bindingComponent, root, localFieldCount);
    this.changeTheme = changeTheme;
    this.rate = rate;
    this.share = share;
    this.feedback = feedback;
    this.privacy = privacy;
    this.help = help;
  }
}
