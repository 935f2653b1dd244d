/*
 * Exposes the stat text and title of a simple stat row under two names each. The alias fields are
 * set from the same constructor arguments, so each pair always refers to a single view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.ui.base.view.AppearingTextView;

public abstract class SimpleStatRowBinding extends ViewDataBinding {
    protected SimpleStatRowBinding(Object bindingComponent, View root, int localFieldCount
        , AppearingTextView stat, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.stat = stat;
        this.title = title;
        this.statValue = stat;
        this.statName = title;
    }
    public final AppearingTextView stat;
    public final TextView title;
    /** The same views under the names SimpleStatView uses. */
    public final AppearingTextView statValue;
    public final TextView statName;
}
