/*
 * Exposes the error text and instructions button of a games error layout as public final fields,
 * set once by a concrete subclass's constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.ui.base.view.AppearingTextView;

public abstract class GamesErrorBinding extends ViewDataBinding {
    protected GamesErrorBinding(Object bindingComponent, View root, int localFieldCount
        , AppearingTextView errorText, Button instructions) {
        super(bindingComponent, root, localFieldCount);
        this.errorText = errorText;
        this.instructions = instructions;
    }
    public final AppearingTextView errorText;

    public final Button instructions;

}
