/*
 * Observer whose int value selects what a change updates on HomeFragment. A value of 0 writes the
 * cart count into the cart badge; any other value stores the emitted list as the fragment's
 * orderItems.
 */
package app.home;

import android.widget.TextSwitcher;

import androidx.lifecycle.Observer;

import com.cyvelin.cashier.gen.ui.home.HomeFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeObserver implements Observer {
    public final HomeFragment fragment;
    public final int value;

    public HomeObserver(HomeFragment fragment, int i) {
        this.value = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.value) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                Integer count = (Integer) obj;
                Intrinsics.checkNotNullParameter(homeFragment, "");
                TextSwitcher tvCartCount = homeFragment.cartBadge;
                // Throws UninitializedPropertyAccessException when the badge view has not been
                // assigned yet.
                if (tvCartCount == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvCartCount");
                    throw null;
                }
                // A null count shows 0, and counts above 99 are capped, so 150 displays as 99.
                tvCartCount.setText(String.valueOf(Math.min(count == null ? 0 : count.intValue(), 99)));
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(homeFragment, "");
                // A null list throws instead of clearing orderItems.
                Intrinsics.checkNotNullExpressionValue(list, "");
                homeFragment.orderItems = list;
                return;
            }
        }
    }
}
