/*
 * Links a ViewPager of fragments to a bottom navigation bar, so page index and menu item position
 * follow each other both ways. Callers add fragments in the same order as the menu items and then
 * call setup once. The constructor finds both views by id in the given root.
 */
package ui;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import hr.alsano.tenacity.R;

import java.util.ArrayList;
import java.util.List;

public final class BottomNavPagerHelper {
   private final ViewPager viewPager;
   private final BottomNavigationView bottomNav;
   private final TitledFragmentAdapter adapter;
   private final List<MenuItem> menuItems;

   /**
    * The page title is left empty because nothing here reads it.
    */
   public final void addFragment(Fragment fragment) {
      this.adapter.addFragment(fragment, "");
   }

   public final void setup() {
      this.viewPager.setAdapter(this.adapter);
      // A limit equal to the page count keeps every page attached. With 4 pages no fragment view
      // is destroyed when switching.
      this.viewPager.setOffscreenPageLimit(this.adapter.getCount());
      this.viewPager.setCurrentItem(0);
      Menu menu = this.bottomNav.getMenu();
      int i = 0;

      // Copies the menu items in order so that a list index equals a page index: tapping the third
      // item shows page 2.
      for(int size = menu.size(); i < size; ++i) {
         MenuItem it = menu.getItem(i);
         this.menuItems.add(it);
      }

      // Selecting a navigation item shows the page at the same index
      this.bottomNav.setOnNavigationItemSelectedListener(it -> {
         int index = BottomNavPagerHelper.this.menuItems.indexOf(it);
         BottomNavPagerHelper.this.viewPager.setCurrentItem(index);
         return true;
      });
      this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageScrollStateChanged(int state) {
         }

         @Override
         public void onPageSelected(int position) {
            // Maps a swiped-to page back to the menu item at the same index so the bar highlights
            // it. The menu therefore needs at least as many items as there are pages.
            BottomNavPagerHelper.this.bottomNav.setSelectedItemId(BottomNavPagerHelper.this.menuItems.get(position).getItemId());
         }
      });
   }

   public BottomNavPagerHelper(View rootView, FragmentManager fragmentManager) {
      super();
      View view = rootView.findViewById(R.id.viewpager);
      this.viewPager = (ViewPager)view;
      view = rootView.findViewById(R.id.bottom_nav);
      this.bottomNav = (BottomNavigationView)view;
      this.adapter = new TitledFragmentAdapter(fragmentManager);
      this.menuItems = new ArrayList<>();
   }
}
