/*
 * Holds an EditPagerFragment. In d(), it passes 1 and true to the pager binding's b and 1 to the
 * tab layout's g, calls a on the result when g returns non-null, and returns ga.k_2.a.
 */
package app.edit;

import com.cyvelin.cashier.gen.ui.edit.EditPagerFragment;
import com.google.android.material.tabs.TabLayout;

import com.cyvelin.cashier.gen.databinding.FragmentEditPagerBinding;

public final class SelectPagerTabAlt extends ra.j_2 implements qa.a_2 {
    public final EditPagerFragment fragment;

    public SelectPagerTabAlt(EditPagerFragment editPagerFragment) {
        super(0);
        this.fragment = editPagerFragment;
    }

    @Override
    public final Object d() {
        ((FragmentEditPagerBinding) this.fragment.binding).viewPager.b(1, true);
        TabLayout.f tab = ((FragmentEditPagerBinding) this.fragment.binding).tabLayout.g(1);
        if (tab != null) {
            tab.a();
        }
        return ga.k_2.a;
    }
}
