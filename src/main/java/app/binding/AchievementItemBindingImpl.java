/*
 * Binds an achievement card layout: the card root, an inner linear layout holding an included
 * progress layout, and a title text view that shows the bound Achievement's display name.
 * setAchievement stores the achievement and raises dirty bit 0x2. invalidateAll raises bit 0x4 and
 * also invalidates the included progress binding. Both then ask for a rebind. executeBindings
 * takes and clears the bits under the object lock, writes the name when either bit is set, and
 * then runs the included binding's pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import achievement.Achievement;
import hr.alsano.tenacity.R;

public class AchievementItemBindingImpl extends ImageCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 is the size of the binding array; slot 1 is the parent that hosts the include,
        // which is placed at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[] {"include_ach_progress"},
                new int[] {3},
                new int[] {R.layout.include_ach_progress});
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 4 to 10, after the three tagged views (0 to 2) and the include
        // (3); the casts in the private constructor must use these same indexes.
        sViewsWithIds.put(R.id.ach_image, 4);
        sViewsWithIds.put(R.id.track_icon, 5);
        sViewsWithIds.put(R.id.share_icon, 6);
        sViewsWithIds.put(R.id.overflow_icon, 7);
        sViewsWithIds.put(R.id.ach_points, 8);
        sViewsWithIds.put(R.id.description, 9);
        sViewsWithIds.put(R.id.unlock_date, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AchievementItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns an array of 11 views or bindings, indexed as
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AchievementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count handed to the base class; the arguments follow
        // the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (hr.alsano.tenacity.ui.base.view.ZootImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (AchievementProgressBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the layout's binding tag on each tagged view once that view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the included progress binding to this one so it shares this binding's lifecycle
        // handling.
        setContainedBinding(this.achProgress);
        setRootTag(root);
        // Marks everything dirty so the first frame binds the title even before any achievement is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the all-ones start value with the single
                // invalidate bit.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, because its views are rebound separately through
        // executeBindingsOn.
        achProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (achProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the achievement; any other id leaves state untouched and returns false.
        if (1 == variableId) {
            setAchievement((Achievement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAchievement(@Nullable Achievement Achievement) {
        this.mAchievement = Achievement;
        synchronized(this) {
            // OR keeps any invalidate bit that is already pending.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property id 1 are notified before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a set call that races with this
            // bind raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String achievementDisplayName = null;
        Achievement achievement = mAchievement;

        // 0x6 is the achievement bit (0x2) plus the invalidate bit (0x4); for example, after only
        // setAchievement the flags are 0x2, and 0x2 & 0x6 = 2, so the name is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null achievement the name stays null, and null is passed to setText.
                if (achievement != null) {
                    // read achievement.displayName
                    achievementDisplayName = achievement.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.adapters.BindingAdapters.setText(this.mboundView2, achievementDisplayName);
        }
        // Runs the included progress binding's pending bindings after this layout's own.
        executeBindingsOn(achProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
