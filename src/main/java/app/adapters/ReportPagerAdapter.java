/*
 * Supplies a ViewPager2 with two fixed pages, EditProductFragment at position 0 and
 * EditCategoryFragment at position 1, both created once in the constructor.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.edit.EditCategoryFragment;
import app.edit.EditProductFragment;
import app.ui.base.BaseBindingFragment;

public final class ReportPagerAdapter extends FragmentStateAdapter {
   public final ArrayList<BaseBindingFragment<?>> pages;

   public ReportPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
      ArrayList<BaseBindingFragment<?>> list = new ArrayList<>();
      list.add(new EditProductFragment());
      list.add(new EditCategoryFragment());
      this.pages = list;
   }

   @Override
   public final int getItemCount() {
      // Always 2, the number of pages added in the constructor.
      return this.pages.size();
   }

   @Override
   public final Fragment createFragment(int position) {
      // Returns the stored instance rather than building one; positions outside 0..1 throw
      // IndexOutOfBoundsException.
      return this.pages.get(position);
   }
}
