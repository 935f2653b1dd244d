/*
 * Holds the views of a tabbed screen as public final fields for a concrete subclass to fill: an
 * app bar with toolbar and tabs, a ViewPager, and header and footer stub proxies. The constructor
 * forwards root and localFieldCount to ViewDataBinding, then stores each view argument unchanged.
 * The stub proxies are given no content here; whatever a stub inflates becomes reachable through
 * its proxy later.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWithTabsBaseBinding extends ViewDataBinding {
    protected ActivityWithTabsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbar, androidx.databinding.ViewStubProxy footerStub,
        androidx.databinding.ViewStubProxy headerStub, CoordinatorLayout coordinatorLayout,
        TabLayout tabs, MaterialToolbar toolbar,
        ViewPager viewpager) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.footerStub = footerStub;
        this.headerStub = headerStub;
        this.coordinatorLayout = coordinatorLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }
    public final AppBarLayout appbar;
    /**
     * Stub proxies; their getBinding() stays null until the wrapped stub is inflated.
     */
    public final androidx.databinding.ViewStubProxy footerStub;
    public final androidx.databinding.ViewStubProxy headerStub;
    public final CoordinatorLayout coordinatorLayout;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;
    public final ViewPager viewpager;
}
