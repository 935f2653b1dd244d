/*
 * Exposes the icon, stat text and title of a rich stat layout, each under two names. Both fields
 * of a pair are assigned from the same constructor argument, so they always refer to one view.
 * Changing one view through either name changes what both names see.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.ui.base.view.AppearingTextView;

public abstract class RichStatBinding extends ViewDataBinding {
    protected RichStatBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon, AppearingTextView stat, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.stat = stat;
        this.title = title;
        // Aliases are filled from the same arguments as the fields above, so a subclass only has
        // to supply three views.
        this.statIcon = icon;
        this.statValue = stat;
        this.statName = title;
    }
    public final ImageView icon;
    public final AppearingTextView stat;
    public final TextView title;
    /** The same views under the names RichStatView uses. */
    public final ImageView statIcon;
    public final AppearingTextView statValue;
    public final TextView statName;
}
