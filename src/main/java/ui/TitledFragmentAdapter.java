/*
 * Pager adapter backed by parallel lists of fragments and titles. addFragment appends to both, so
 * the lists stay the same length and position n returns the n-th fragment and the n-th title.
 */
package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TitledFragmentAdapter extends FragmentPagerAdapter {
   private final ArrayList<Fragment> fragments;
   private final ArrayList<String> titles;

   public final void addFragment(Fragment fragment, String title) {
      this.fragments.add(fragment);
      this.titles.add(title);
   }

   @Override
   public int getCount() {
      return this.fragments.size();
   }

   @Override
   public Fragment getItem(int position) {
      Object fragment = this.fragments.get(position);
      return (Fragment)fragment;
   }

   @Override
   public String getPageTitle(int position) {
      Object title = this.titles.get(position);
      return (String)title;
   }

   public TitledFragmentAdapter(FragmentManager fm) {
      // With this behavior only the visible page is resumed. Pages kept offscreen are held at
      // STARTED.
      super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
      this.fragments = new ArrayList<>();
      this.titles = new ArrayList<>();
   }
}
