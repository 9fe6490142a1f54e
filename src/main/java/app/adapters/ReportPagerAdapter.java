package app.adapters;

import androidx.fragment.app.b0;
import androidx.lifecycle.w_2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.edit.EditCategoryFragment;
import app.edit.EditProductFragment;
import app.ui.base.BaseBindingFragment;

/**
 * Holds two fixed pages, the product editor then the category editor; their order is the tab
 * order.
 */
public final class ReportPagerAdapter extends FragmentStateAdapter {
   public final ArrayList<BaseBindingFragment<?>> pages;

   public ReportPagerAdapter(b0 fragmentManager, w_2 lifecycle) {
      super(fragmentManager, lifecycle);
      ArrayList<BaseBindingFragment<?>> list = new ArrayList<>();
      list.add(new EditProductFragment());
      list.add(new EditCategoryFragment());
      this.pages = list;
   }

   @Override
   public final int c() {
      return this.pages.size();
   }
}
