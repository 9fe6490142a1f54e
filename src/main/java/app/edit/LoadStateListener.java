/*
 * Paging load-state callback that shows or hides the EditFragment's add button. The fragment's
 * binding is cast to HomeFragmentBinding, so it must be of that type.
 */
package app.edit;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import com.cyvelin.cashier.gen.ui.edit.EditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.HomeFragmentBinding;

public final class LoadStateListener extends Lambda<Unit> implements Function1<CombinedLoadStates, Unit> {
    public final EditFragment fragment;

    public LoadStateListener(EditFragment editFragment) {
        super(1);
        this.fragment = editFragment;
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE. For example, refresh finished and end
     * reached but 3 items loaded gives GONE.
     */
    @Override
    public final Unit invoke(CombinedLoadStates value) {
        CombinedLoadStates loadState = value;
        // The add button is shown only when loading is finished and the list is empty
        ((HomeFragmentBinding) this.fragment.binding).btnAdd.setVisibility(((loadState.getSource().getRefresh() instanceof LoadState.NotLoading) && loadState.getAppend().getEndOfPaginationReached() && this.fragment.productAdapter.getItemCount() < 1) ? 0 : 8);
        return Unit.INSTANCE;
    }
}
