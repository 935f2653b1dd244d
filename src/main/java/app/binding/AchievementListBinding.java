/*
 * Declares the view handles for an achievement list screen: an included error message layout, an
 * included progress bar layout, an included search toolbar layout, a recycler and the coordinator
 * root. Subclasses pass the views they find into the constructor, which stores each one in a
 * public final field so callers can read it without a lookup.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AchievementListBinding extends ViewDataBinding {
    @NonNull
    public final ErrorMessageBinding errorMessage;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final ProgressBarBinding progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final SearchToolbarBinding toolbar;

    protected AchievementListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ErrorMessageBinding errorMessage
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , ProgressBarBinding progressBar
        , androidx.recyclerview.widget.RecyclerView recycler
        , SearchToolbarBinding toolbar
    ) {
        // _localFieldCount is passed on unchanged to size the base binding's table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }
}
