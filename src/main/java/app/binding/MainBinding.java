/*
 * Declares the main screen's view handles: an app bar, a bottom navigation view, a view pager and
 * an included toolbar layout bound as SortFilterGamesBinding. Subclasses pass these into the
 * constructor, which keeps each in a public final field so screens can use them without lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;
    @NonNull
    public final SortFilterGamesBinding toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNav
        , SortFilterGamesBinding toolbar
        , androidx.viewpager.widget.ViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomNav = bottomNav;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }
}
