/*
 * Hosts three leaderboard tabs in a tabbed pager: total achievements, hundred-percent count and
 * achievements per hour, each backed by its own strategy fragment. onCreate builds the
 * TabbedPagerController from the window's decor view and the support fragment manager, stores it,
 * adds the tabs in a fixed order and then sets them up on the first one. The options menu offers a
 * help item that opens an alert dialog. tabManager acts like a late-initialized property: reading
 * it through getTabManager before onCreate has set it throws. A UserManager is available lazily
 * from Koin.
 */
package hr.alsano.tenacity.ui.leaderboards;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.binding.ActivityWithTabsBinding;
import app.extensions.ContextKt;
import app.leaderboard.CompletionistStrategy;
import app.leaderboard.HoarderStrategy;
import app.leaderboard.SpeedrunnerStrategy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import ui.BaseBindingActivity;
import ui.TabbedPagerController;

public final class LeaderboardsActivity extends BaseBindingActivity<ActivityWithTabsBinding> {

    /**
     * Synchronized lazy; the UserManager is resolved on the first getValue.
     */
    private final Lazy leaderboardRepositoryLazy =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LeaderboardRepositoryLazy(this, null, null));

    /**
     * Null until onCreate calls setTabManager.
     */
    public TabbedPagerController tabManager;

    /**
     * The order of addFragment calls fixes each tab's index: 0 total achievements, 1
     * hundred-percent count, 2 achievements per hour.
     */
    private final void addTabs(TabbedPagerController tabs) {
        HoarderStrategy hoarder = new HoarderStrategy();
        String title = this.getString(hr.alsano.tenacity.R.string.tab_total_achievements);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.tab_total_achievements)");
        tabs.addFragment(hoarder, title);
        CompletionistStrategy completionist = new CompletionistStrategy();
        title = this.getString(hr.alsano.tenacity.R.string.tab_hundo_count);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.tab_hundo_count)");
        tabs.addFragment(completionist, title);
        SpeedrunnerStrategy speedrunner = new SpeedrunnerStrategy();
        title = this.getString(hr.alsano.tenacity.R.string.tab_aph);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.tab_aph)");
        tabs.addFragment(speedrunner, title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // Must run before addTabs, because getTabManager throws while the field is still null.
        this.setTabManager(new TabbedPagerController(decorView, fragmentManager));
        this.addTabs(this.getTabManager());
        // Starts on the first tab, with no tab listener.
        this.getTabManager().setupTabs(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(hr.alsano.tenacity.R.menu.menu_leaderboards, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // After showing help, the item still goes on to super, which decides the return value for
        // every item.
        if (item.getItemId() == hr.alsano.tenacity.R.id.action_help) {
            ContextKt.showAlertDialog(this, hr.alsano.tenacity.R.string.leaderboards_help);
        }

        return super.onOptionsItemSelected(item);
    }

    public final void setTabManager(TabbedPagerController manager) {
        // A null argument throws, so the field never goes back to null once it is set.
        Intrinsics.checkNotNullParameter(manager, "<set-?>");
        this.tabManager = manager;
    }

    @Override
    protected int getContentLayoutResId() {
        return hr.alsano.tenacity.R.layout.activity_with_tabs;
    }

    public final TabbedPagerController getTabManager() {
        TabbedPagerController manager = this.tabManager;
        if (manager == null) {
            // This call always throws, so the return below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("tabManager");
            return null;
        }
        return manager;
    }
}
