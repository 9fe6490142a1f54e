/*
 * Dispatches clicks by the integer type set at construction. Type 0 keeps single selection in
 * ColorAdapter. Types 1 and 2 send an order or a user to their adapters' callbacks. Type 3 passes
 * a menu item to CartFragment and any other type passes one to HomeFragment. The ColorAdapter
 * branch follows the same steps as category selection in EditClickListener, but it sets the
 * selected field directly and calls no callback. A color choice is therefore seen only in the
 * adapter's items and selectedIndex.
 */
package app.adapters;

import android.view.MenuItem;
import android.view.View;

import com.cyvelin.cashier.gen.model.local.models.Order;
import com.cyvelin.cashier.gen.model.local.models.User;
import com.cyvelin.cashier.gen.ui.cart.CartFragment;
import com.cyvelin.cashier.gen.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;
import uievents.CustomerEvent;

public final class IndexedClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object data;

    public IndexedClickListener(Object obj, int i, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ColorAdapter colorAdapter = (ColorAdapter) this.owner;
                ColorAdapter.ColorViewHolder colorViewHolder = (ColorAdapter.ColorViewHolder) this.data;
                Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
                Intrinsics.checkNotNullParameter(colorViewHolder, "this$1");
                // Example: selectedIndex is -1 and d() gives 3. Item 3 is selected, nothing is
                // cleared, item 3 is refreshed, and selectedIndex becomes 3. Another tap at 3
                // turns item 3 off, but selectedIndex stays 3, so the tap after that turns it back
                // on.
                int currentIndex = colorAdapter.selectedIndex;
                int clickedPosition = colorViewHolder.d();
                if (currentIndex == clickedPosition) {
                    colorAdapter.items.get(colorViewHolder.d()).selected = !colorAdapter.items.get(colorViewHolder.d()).selected;
                } else {
                    colorAdapter.items.get(colorViewHolder.d()).selected = true;
                    int previousIndex = colorAdapter.selectedIndex;
                    // -1 means no color has been chosen before, so there is no old item to clear.
                    if (previousIndex != -1) {
                        colorAdapter.items.get(previousIndex).selected = false;
                        int changedIndex = colorAdapter.selectedIndex;
                        // The old item is refreshed here because selectedIndex still holds the old
                        // value until it is overwritten below.
                        colorAdapter.notifyItemRangeChanged(changedIndex, 1, null);
                    }
                }
                int newPosition = colorViewHolder.d();
                colorAdapter.notifyItemRangeChanged(newPosition, 1, null);
                // The index is stored even when the toggle has just turned the item off.
                colorAdapter.selectedIndex = colorViewHolder.d();
                return;
            case 1:
                OrderAdapter orderAdapter = (OrderAdapter) this.owner;
                Order order = (Order) this.data;
                int orderViewType = OrderAdapter.OrderViewHolder.viewType;
                Intrinsics.checkNotNullParameter(orderAdapter, "this$0");
                Intrinsics.checkNotNullParameter(order, "$data");
                // The order goes to onItemClick as it is, with no event wrapper.
                orderAdapter.onItemClick.invoke(order);
                return;
            case 2:
                UserAdapter userAdapter = (UserAdapter) this.owner;
                User user = (User) this.data;
                int userDefaultValue = UserAdapter.UserViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userAdapter, "this$0");
                Intrinsics.checkNotNullParameter(user, "$data");
                // The same user adapter callback also receives EditUserClicked from
                // EditClickListener type 3; this branch sends UserClicked.
                userAdapter.onUserSelected.invoke(new CustomerEvent.UserClicked(user));
                return;
            case 3:
                CartFragment cartFragment = (CartFragment) this.owner;
                MenuItem menuItem = (MenuItem) this.data;
                int cartIndex = CartFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(menuItem, "menuItem");
                // The menu item is passed to the fragment's normal option handler.
                cartFragment.onOptionsItemSelected(menuItem);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.owner;
                MenuItem homeMenuItem = (MenuItem) this.data;
                int homeInitialValue = HomeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(homeMenuItem, "menuItem");
                // The menu item is passed to HomeFragment's option handler in the same way the
                // cart branch does.
                homeFragment.onOptionsItemSelected(homeMenuItem);
                return;
        }
    }
}
