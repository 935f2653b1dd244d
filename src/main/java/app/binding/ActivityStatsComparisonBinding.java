/*
 * Builds the stats comparison screen's binding for ComparisonBaseBinding. The constructor maps 17
 * slots from the inflated view tree, passes the views and the included error-message binding to
 * the base class, and links that included binding as a child. There are no variables or observed
 * fields, so the only state is mDirtyFlags. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it along with the child's own pending state. The child is invalidated
 * and executed together with this binding, so the two refresh in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import hr.alsano.tenacity.R;
import hr.alsano.tenacity.ui.base.view.CircleImageView;
import hr.alsano.tenacity.ui.base.view.StatComparisonView;

public class ActivityStatsComparisonBinding extends ComparisonBaseBinding {
    /**
     * Slot 0 is the root view. Slot 1, the FrameLayout, contains one include whose binding lands
     * in slot 2. Slots 3 to 16 come from the ids below, which gives the 17 slots asked of
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(1, new String[]{"include_error_message"},
            new int[]{2},
            new int[]{R.layout.include_error_message});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.progress_bar, 3);
        VIEW_IDS.put(R.id.stats_section, 4);
        VIEW_IDS.put(R.id.profile_container, 5);
        VIEW_IDS.put(R.id.avatar_me, 6);
        VIEW_IDS.put(R.id.avatar_friend, 7);
        VIEW_IDS.put(R.id.total_tenacity_score, 8);
        VIEW_IDS.put(R.id.total_achievements, 9);
        VIEW_IDS.put(R.id.perfect_games, 10);
        VIEW_IDS.put(R.id.average_completion, 11);
        VIEW_IDS.put(R.id.unlock_speed, 12);
        VIEW_IDS.put(R.id.owned_games_card, 13);
        VIEW_IDS.put(R.id.never_played_games_card, 14);
        VIEW_IDS.put(R.id.h_played_2_weeks_card, 15);
        VIEW_IDS.put(R.id.h_played_total_card, 16);
    }

    /**
     * The view from slot 1, the parent of the included error layout.
     */
    private final FrameLayout root;

    // dirty flag
    private  long mDirtyFlags = -1L;


    public ActivityStatsComparisonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }
    private ActivityStatsComparisonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the base constructor's parameter order, not with slot order.
        // For example, slot 7 (avatar_friend) is passed before slot 6 (avatar_me), and slot 2 is
        // the included binding rather than a view.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[7], (CircleImageView) bindings[6]
            , (StatComparisonView) bindings[11], (AppearingTextBaseBinding) bindings[2]
            , (StatComparisonView) bindings[15]
            , (StatComparisonView) bindings[16]
            , (CoordinatorLayout) bindings[0]
            , (StatComparisonView) bindings[14]
            , (StatComparisonView) bindings[13]
            , (StatComparisonView) bindings[10]
            , (LinearLayout) bindings[5], (CircularProgressIndicator) bindings[3]
            , (LinearLayout) bindings[4]
            , (StatComparisonView) bindings[9]
            , (StatComparisonView) bindings[8]
            , (StatComparisonView) bindings[12]
            );
        // Registers the included binding as a child of this one, so that the child's rebinds go
        // through this binding.
        setContainedBinding(this.errorMessage2);
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.coordinatorLayout.setTag(null);
        this.root = (FrameLayout) bindings[1];
        this.root.setTag(null);
// Stores this binding on the root view so it can be looked up from that view later.
setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
	protected void executeBindings() {
        // The flags are cleared under the lock before the child runs. An invalidateAll that
        // arrives meanwhile sets them again instead of being wiped out afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included error layout's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(errorMessage2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending if either this binding or its child still has work.
        if (errorMessage2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
	public 
    void invalidateAll() {
        synchronized(this) {
            // 2 is the only bit this binding sets. Any nonzero value, including the initial -1,
            // counts as pending, and executeBindings resets it to 0.
            mDirtyFlags = 2;
        }
        // Invalidates the child too, so the next pass rebinds both.
        errorMessage2.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }
}
