/*
 * Connects a ViewPager of titled fragments to a TabLayout found in the same root view. Fragments
 * and titles are added first. setupTabs then attaches the adapter and lets the TabLayout build one
 * tab per page, labelled with that page's title.
 */
package ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hr.alsano.tenacity.R;

public final class TabbedPagerController {
   private ViewPager viewPager;
   private TabLayout tabLayout;
   private final TitledFragmentAdapter adapter;
   private final Context context;

   public final void addFragment(Fragment fragment, String title) {
      this.adapter.addFragment(fragment, title);
   }

   public final void setupTabs(int initialTab, TabLayout.OnTabSelectedListener onTabSelectedListener) {
      this.viewPager.setAdapter(this.adapter);
      // Keeping every page attached avoids recreating fragment views when tabs change.
      this.viewPager.setOffscreenPageLimit(this.adapter.getCount());
      // initialTab is a page index and is applied after the adapter so there are pages to select.
      this.viewPager.setCurrentItem(initialTab);
      // A null listener skips registration; the one-argument overload passes null.
      if (onTabSelectedListener != null) {
         this.tabLayout.addOnTabSelectedListener(onTabSelectedListener);
      }

      // Rebuilds the tabs from the adapter's page titles, so the titles given to addFragment
      // become the tab labels.
      this.tabLayout.setupWithViewPager(this.viewPager);
      this.tabLayout.setTabMode(TabLayout.MODE_AUTO);
   }

   public final void setupTabs(int initialTab) {
      setupTabs(initialTab, null);
   }

   public TabbedPagerController(View rootView, FragmentManager fragmentManager) {
      super();
      View view = rootView.findViewById(R.id.viewpager);
      this.viewPager = (ViewPager)view;
      view = rootView.findViewById(R.id.tabs);
      this.tabLayout = (TabLayout)view;
      this.adapter = new TitledFragmentAdapter(fragmentManager);
      Context context = rootView.getContext();
      this.context = context;
   }
}
