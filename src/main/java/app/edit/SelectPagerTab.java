package app.edit;

import com.cyvelin.cashier.gen.ui.edit.EditPagerFragment;
import com.google.android.material.tabs.TabLayout;

import com.cyvelin.cashier.gen.databinding.FragmentEditPagerBinding;

/**
 * Moves the pager to the second page with animation and selects the matching tab, so the two stay
 * in step.
 */
public final class SelectPagerTab extends ra.j_2 implements qa.a_2 {
    public final EditPagerFragment fragment;

    public SelectPagerTab(EditPagerFragment editPagerFragment) {
        super(0);
        this.fragment = editPagerFragment;
    }

    @Override
    public final Object d() {
        ((FragmentEditPagerBinding) this.fragment.binding).viewPager.b(1, true);
        TabLayout.f tab = ((FragmentEditPagerBinding) this.fragment.binding).tabLayout.g(1);
        // The tab may be missing; in that case only the pager moves.
        if (tab != null) {
            tab.a();
        }
        return ga.k_2.a;
    }
}
