/*
 * No-argument callback that moves the EditPagerFragment's pager to page index 1, the second page,
 * with smooth scrolling, then selects the matching tab. It returns Unit.
 */
package app.edit;

import com.cyvelin.cashier.gen.ui.edit.EditPagerFragment;
import com.google.android.material.tabs.TabLayout;

import com.cyvelin.cashier.gen.databinding.FragmentEditPagerBinding;

public final class SelectPagerTab extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final EditPagerFragment fragment;

    public SelectPagerTab(EditPagerFragment editPagerFragment) {
        super(0);
        this.fragment = editPagerFragment;
    }

    @Override
    public final Object invoke() {
        ((FragmentEditPagerBinding) this.fragment.binding).viewPager.setCurrentItem(1, true);
        // getTabAt gives null when index 1 is out of range, and the selection is then skipped.
        TabLayout.Tab tab = ((FragmentEditPagerBinding) this.fragment.binding).tabLayout.getTabAt(1);
        if (tab != null) {
            tab.select();
        }
        return kotlin.Unit.INSTANCE;
    }
}
