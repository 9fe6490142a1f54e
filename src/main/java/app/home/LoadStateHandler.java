/*
 * Paging load-state callback that shows the add button only when the product list is confirmed
 * empty. That means the source refresh is NotLoading, appending has reached the end of pagination,
 * and the products adapter holds no items. Any other state hides the button.
 */
package app.home;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ui.binding.HomeFragmentBinding;

import com.cyvelin.cashier.gen.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;

public final class LoadStateHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public LoadStateHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CombinedLoadStates loadState = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        ViewBinding viewBinding = this.fragment.binding;
        // checkNotNull throws when binding is null.
        Intrinsics.checkNotNull(viewBinding);
        View btnAdd = ((HomeFragmentBinding) viewBinding).btnAdd;
        Intrinsics.checkNotNullExpressionValue(btnAdd, "binding.btnAdd");
        boolean idle = loadState.getSource().getRefresh() instanceof LoadState.NotLoading;
        boolean visible = true;
        if (!idle || !loadState.getAppend().getEndOfPaginationReached()) {
            visible = false;
        } else {
            PagingDataAdapter adapter = this.fragment.productsAdapter;
            // The adapter is consulted only in the idle, end-reached case. If it is unassigned
            // then, the code throws UninitializedPropertyAccessException.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
                throw null;
            } else if (adapter.getItemCount() >= 1) {
                visible = false;
            }
        }
        // 0 is View.VISIBLE and 8 is View.GONE. A finished refresh with the end reached and 0
        // items gives VISIBLE; with 3 items it gives GONE.
        btnAdd.setVisibility(visible ? 0 : 8);
        return Unit.INSTANCE;
    }
}
