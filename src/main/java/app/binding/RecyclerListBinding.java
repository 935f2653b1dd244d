/*
 * Declares a recycler list screen's view handles: included error message and progress bar layouts,
 * plus the recycler. The constructor stores the views a subclass passes in public final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final ErrorMessageBinding errorMessage;
    @NonNull
    public final ProgressBarBinding progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ErrorMessageBinding errorMessage
        , ProgressBarBinding progressBar
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
        this.progressBar = progressBar;
        this.recycler = recycler;
    }
}
