/*
 * Holds a sort icon and a sort spinner as public final fields, which a concrete binding fills once
 * from its constructor. The constructor forwards root and localFieldCount to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class SortAchsBinding extends ViewDataBinding {
    protected SortAchsBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView sortIcon, AppCompatSpinner sortSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.sortIcon = sortIcon;
        this.sortSpinner = sortSpinner;
    }
    public final ImageView sortIcon;
    public final AppCompatSpinner sortSpinner;
}
