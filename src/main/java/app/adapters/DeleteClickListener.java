/*
 * Routes a tap from one of several list adapters to that adapter's callback, choosing the branch
 * by the integer type given at construction. Each branch casts owner and data to the pair it
 * expects: 0 takes CategoryAdapter with Category, 1 takes DebitAdapter with Debit, 2 takes
 * ProductInventoryAdapter with Product, and any other value takes OrderItemAdapter2 with
 * OrderItem. A type that does not match the objects passed in fails with ClassCastException on the
 * first click, not when the listener is built.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.model.local.models.Category;
import com.cyvelin.cashier.gen.model.local.models.Debit;
import com.cyvelin.cashier.gen.model.local.models.OrderItem;
import com.cyvelin.cashier.gen.model.local.models.Product;

import kotlin.jvm.internal.Intrinsics;
import uievents.CategoryEvent;
import uievents.ProductEvent;

public final class DeleteClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; every value other than 0, 1 and 2 falls through to the
     * order-item branch.
     */
    public final int type;
    public final RecyclerView.Adapter owner;
    public final Object data;

    public DeleteClickListener(RecyclerView.Adapter adapter, Object obj, int i) {
        this.type = i;
        this.owner = adapter;
        this.data = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.owner;
                Category category = (Category) this.data;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(category, "$data");
                // The category goes out wrapped in a DeleteCategoryClicked event, the same
                // callback that also receives CategoryClicked for row taps.
                categoryAdapter.onCategoryClick.invoke(new CategoryEvent.DeleteCategoryClicked(category));
                return;
            case 1:
                DebitAdapter debitAdapter = (DebitAdapter) this.owner;
                Debit debit = (Debit) this.data;
                int debitViewType = DebitAdapter.DebitViewHolder.viewType;
                Intrinsics.checkNotNullParameter(debitAdapter, "this$0");
                Intrinsics.checkNotNullParameter(debit, "$data");
                // The debit goes to onItemClick as it is, with no event wrapper.
                debitAdapter.onItemClick.invoke(debit);
                return;
            case 2:
                ProductInventoryAdapter productInventoryAdapter = (ProductInventoryAdapter) this.owner;
                Product product = (Product) this.data;
                int inventoryViewType = ProductInventoryAdapter.ProductInventoryViewHolder.viewType;
                Intrinsics.checkNotNullParameter(productInventoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$data");
                // For a product this tap reports AmountClicked; ItemClickListener type 2 sends
                // ExpireClicked for the same adapter.
                productInventoryAdapter.onItemClick.invoke(new ProductEvent.AmountClicked(product));
                return;
            default:
                OrderItemAdapter2 orderItemAdapter2 = (OrderItemAdapter2) this.owner;
                OrderItem orderItem = (OrderItem) this.data;
                int orderItemDefaultValue = OrderItemAdapter2.OrderItemViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(orderItemAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(orderItem, "$data");
                // The order item goes to onDeleteClick directly, with no event wrapper.
                orderItemAdapter2.onDeleteClick.invoke(orderItem);
                return;
        }
    }
}
