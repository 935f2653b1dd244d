package listeners;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout listener for callers that only react to a selected tab.
 */
public abstract class SimpleOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
