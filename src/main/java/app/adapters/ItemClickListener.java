/*
 * Routes row and button taps by the integer type set at construction. Types 0 to 3 wrap the tapped
 * model in an event for its adapter's callback: CategoryClicked, EditUserClicked, ExpireClicked or
 * EditClicked. Type 4 sends ProductClicked to a callback given directly as the owner. Type 5
 * copies a chip's text into the expense sheet's description field. Any other type navigates from
 * the services screen. When the view model reports the database enabled and initialized, that
 * navigation goes to a dialog first and the service's own destination is saved.
 */
package app.adapters;

import android.view.View;

import com.cyvelin.cashier.gen.model.local.models.Category;
import com.cyvelin.cashier.gen.model.local.models.OrderItem;
import com.cyvelin.cashier.gen.model.local.models.Product;
import com.cyvelin.cashier.gen.model.local.models.User;
import com.cyvelin.cashier.gen.ui.expenses.add.AddExpenseSheet;
import com.cyvelin.cashier.gen.ui.services.ServicesFragment;
import com.cyvelin.cashier.gen.ui.services.ServicesViewModel;
import com.google.android.material.chip.Chip;

import androidx.navigation.NavDirections;
import com.cyvelin.cashier.gen.databinding.SheetExpenseBinding;
import app.model.Service;
import navigation.DialogArgs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiHelper;
import uievents.CategoryEvent;
import uievents.CustomerEvent;
import uievents.OrderItemEvent;
import uievents.ProductEvent;
import uievents.ProductListEvent;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object data;

    public ItemClickListener(Object obj, int i, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.owner;
                Category category = (Category) this.data;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(category, "$data");
                // A row tap sends CategoryClicked; the close icon on the same row sends
                // DeleteCategoryClicked through DeleteClickListener.
                categoryAdapter.onCategoryClick.invoke(new CategoryEvent.CategoryClicked(category));
                return;
            case 1:
                CustomerAdapter customerAdapter = (CustomerAdapter) this.owner;
                User user = (User) this.data;
                int customerViewType = CustomerAdapter.CustomerViewHolder.viewType;
                Intrinsics.checkNotNullParameter(customerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(user, "$data");
                // A customer row tap sends EditUserClicked; the other customer tap,
                // EditClickListener type 1, sends UserClicked.
                customerAdapter.onItemClick.invoke(new CustomerEvent.EditUserClicked(user));
                return;
            case 2:
                ProductInventoryAdapter productInventoryAdapter = (ProductInventoryAdapter) this.owner;
                Product product = (Product) this.data;
                int inventoryViewType = ProductInventoryAdapter.ProductInventoryViewHolder.viewType;
                Intrinsics.checkNotNullParameter(productInventoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$data");
                // The same inventory adapter receives AmountClicked from DeleteClickListener type
                // 2; this tap sends ExpireClicked.
                productInventoryAdapter.onItemClick.invoke(new ProductEvent.ExpireClicked(product));
                return;
            case 3:
                OrderItemAdapter orderItemAdapter = (OrderItemAdapter) this.owner;
                OrderItem orderItem = (OrderItem) this.data;
                int orderItemViewType = OrderItemAdapter.OrderItemViewHolder.viewType;
                Intrinsics.checkNotNullParameter(orderItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(orderItem, "$data");
                // The EditClicked event goes to the adapter's onItemRemoved callback, which must
                // tell edit events apart from other events.
                orderItemAdapter.onItemRemoved.invoke(new OrderItemEvent.EditClicked(orderItem));
                return;
            case 4:
                // Here the owner is the callback itself, not an adapter, so any Function1 that
                // accepts ProductListEvent can be passed.
                Function1 function1 = (Function1) this.owner;
                Product clickedProduct = (Product) this.data;
                Intrinsics.checkNotNullParameter(function1, "$click");
                Intrinsics.checkNotNullParameter(clickedProduct, "$product");
                function1.invoke(new ProductListEvent.ProductClicked(clickedProduct));
                return;
            case 5:
                AddExpenseSheet addExpenseSheet = (AddExpenseSheet) this.owner;
                Chip chip = (Chip) this.data;
                int expenseSheetIndex = AddExpenseSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addExpenseSheet, "this$0");
                Intrinsics.checkNotNullParameter(chip, "$chip");
                SheetExpenseBinding productFlow = (SheetExpenseBinding) addExpenseSheet.binding;
                // checkNotNull throws if the sheet's binding is null, so this tap must arrive
                // while the binding is set.
                Intrinsics.checkNotNull(productFlow);
                // The chip's label replaces the whole description text; it is not appended.
                productFlow.etDesc.setText(chip.getText().toString());
                return;
            default:
                ServicesFragment servicesFragment = (ServicesFragment) this.owner;
                Service service = (Service) this.data;
                int servicesDefaultValue = ServicesFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(servicesFragment, "this$0");
                Intrinsics.checkNotNullParameter(service, "$service");
                // The route defaults to the service's own destination and is swapped only when
                // both conditions below hold.
                NavDirections destination = service.dest;
                // When both flags hold, the requested destination is stored in lockRequested and
                // the user is sent to the dialog instead. Otherwise navigation goes straight to
                // service.dest.
                if (servicesFragment.getViewModel().database.isEnabled() && servicesFragment.getViewModel().initialized) {
                    ServicesViewModel viewModel = servicesFragment.getViewModel();
                    NavDirections requestedDestination = service.dest;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(requestedDestination, "<set-?>");
                    // The original destination is kept on the view model before the route is
                    // replaced, so it is not lost.
                    viewModel.lockRequested = requestedDestination;
                    destination = DialogArgs.createDirections(false, 1, 1);
                }
                // This one call performs navigation for both outcomes, using whichever destination
                // was chosen above.
                UiHelper.navigateFromFragment(destination, servicesFragment);
                return;
        }
    }
}
