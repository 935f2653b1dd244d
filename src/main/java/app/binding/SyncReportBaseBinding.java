/*
 * Holds the sync report's CoordinatorLayout root and stats button as public final fields, set once
 * by a concrete subclass's constructor. No binding logic lives here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SyncReportBaseBinding extends ViewDataBinding {
    protected SyncReportBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CoordinatorLayout rootLayout, Button stats) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.stats = stats;
    }
    public final CoordinatorLayout rootLayout;
    public final Button stats;
}
