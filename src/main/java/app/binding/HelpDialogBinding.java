/*
 * Holds a help dialog's confirm button and message text view. The constructor stores the two views
 * a subclass passes, button first and then message, in public final fields for direct access.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HelpDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;
    @NonNull
    public final android.widget.TextView helpMessage;

    protected HelpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton confirmButton
        , android.widget.TextView helpMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.helpMessage = helpMessage;
    }
}
