/*
 * Holds six LinearLayout sections as public final fields, named one through six in the order the
 * constructor receives them. A concrete subclass maps the views from its layout and passes them in
 * once. This class stores them unchanged and forwards root and localFieldCount to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutsBaseBinding extends ViewDataBinding {
    protected LinearLayoutsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout sectionOne, LinearLayout sectionTwo,
        LinearLayout sectionThree, LinearLayout sectionFour,
        LinearLayout sectionFive, LinearLayout sectionSix) {
        super(bindingComponent, root, localFieldCount);
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
    }
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final LinearLayout sectionFive;
    public final LinearLayout sectionSix;
}
