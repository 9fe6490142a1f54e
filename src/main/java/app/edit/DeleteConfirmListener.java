/*
 * Dialog click listener that, for whichever button it is attached to (which is ignored), starts a
 * removal through the fragment's EditViewModel and then dismisses the dialog. The mode picks the
 * kind of target. Mode 0 treats target as a Product and passes only its id to a HideProductAction.
 * Any other mode treats it as a Category and passes the whole object to a DeleteCategoryAction.
 */
package app.edit;

import android.content.DialogInterface;
import android.os.Parcelable;

import com.cyvelin.cashier.gen.model.local.models.Category;
import com.cyvelin.cashier.gen.model.local.models.Product;
import com.cyvelin.cashier.gen.ui.edit.EditFragment;
import com.cyvelin.cashier.gen.ui.edit.EditViewModel;

import k7.w0_2;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final EditFragment fragment;
    public final Parcelable target;
    public final int mode;

    /**
     * target must be a Product when mode is 0 and a Category for any other mode, or the cast in
     * onClick fails.
     */
    public DeleteConfirmListener(EditFragment editFragment, Parcelable parcelable, int mode) {
        this.mode = mode;
        this.fragment = editFragment;
        this.target = parcelable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0: {
                EditFragment editFragment = this.fragment;
                Product product = (Product) this.target;
                int defaultIndex = EditFragment.DEFAULT_INDEX;
                EditViewModel viewModel = editFragment.getViewModel();
                int productId = product.getId();
                // The action goes to l5.a_2.v together with w0_2.T(viewModel), and the dialog is
                // dismissed after that call returns.
                l5.a_2.v(w0_2.T(viewModel), null, 0, new HideProductAction(viewModel, productId, null), 3);
                dialogInterface.dismiss();
                return;
            }
            default: {
                EditFragment editFragment = this.fragment;
                Category category = (Category) this.target;
                int defaultIndex = EditFragment.DEFAULT_INDEX;
                EditViewModel viewModel = editFragment.getViewModel();
                l5.a_2.v(w0_2.T(viewModel), null, 0, new DeleteCategoryAction(viewModel, category, null), 3);
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
