package app.edit;

import com.cyvelin.cashier.gen.ui.edit.EditFragment;

import ui.binding.HomeFragmentBinding;

/**
 * Shows the add button only when the product list has finished loading and holds no items.
 */
public final class LoadStateListener extends ra.j_2 implements qa.l_2 {
    public final EditFragment fragment;

    public LoadStateListener(EditFragment editFragment) {
        super(1);
        this.fragment = editFragment;
    }

    @Override
    public final Object r(Object value) {
        f1.u_2 loadState = (f1.u_2) value;
        // The add button is shown only when loading is finished and the list is empty
        ((HomeFragmentBinding) this.fragment.binding).btnAdd.setVisibility(((loadState.d.a instanceof f1.n0_2.c_2) && loadState.c.a && this.fragment.productAdapter.c() < 1) ? 0 : 8);
        return ga.k_2.a;
    }
}
