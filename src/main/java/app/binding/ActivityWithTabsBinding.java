/*
 * Builds the tabbed screen's binding: it maps seven slots and passes the app bar, tabs, toolbar,
 * ViewPager and two stub proxies to ActivityWithTabsBaseBinding. The header and footer stubs are
 * linked to this binding, so layouts later inflated from them are run as part of this binding's
 * executeBindings. Apart from that, the only state is mDirtyFlags: set to 1 by invalidateAll and
 * cleared to 0 by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import hr.alsano.tenacity.R;

public class ActivityWithTabsBinding extends ActivityWithTabsBaseBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 1 to 6 come from these ids and slot 0 is the root, so mapBindings is given 7.
        VIEW_IDS.put(R.id.appbar, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.tabs, 3);
        VIEW_IDS.put(R.id.header_stub, 4);
        VIEW_IDS.put(R.id.viewpager, 5);
        VIEW_IDS.put(R.id.footer_stub, 6);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityWithTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    private ActivityWithTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStubs from slots 6 and 4 are wrapped right away, while they are still in the
        // tree, because a stub replaces itself once it inflates.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[4])
            , (CoordinatorLayout) bindings[0]
            , (TabLayout) bindings[3]
            , (MaterialToolbar) bindings[2]
            , (ViewPager) bindings[5]
            );
        // Links each proxy to this binding, so that a layout inflated from the stub is bound as a
        // child of this one.
        this.footerStub.setContainingBinding(this);
        this.headerStub.setContainingBinding(this);
        this.coordinatorLayout.setTag(null);
setRootTag(root);
        invalidateAll();
    }

    @Override
	protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A stub that has not been inflated has no binding, so the null check skips it. Once the
        // stub is inflated, its bindings run in every later pass.
        if (footerStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(footerStub.getBinding());
        }
        if (headerStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(headerStub.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
	public 
    void invalidateAll() {
        synchronized(this) {
            // 1 is the only bit used here. Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
