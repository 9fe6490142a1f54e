/*
 * Lists orders as cards showing an id label, creation date and formatted total price, with diffing
 * by OrderDiffCallback. Holders bind three text views by id and throw naming the first missing
 * one. bind fills them from the Order and makes the whole card clickable through an
 * IndexedClickListener holding the adapter, code 1 and the order.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.Order;
import com.google.android.material.card.MaterialCardView;

import app.ui.base.BaseListAdapter;
import app.ui.base.DiffListAdapter;
import app.common.FormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.cyvelin.cashier.gen.databinding.ItemOrderBinding;

public final class OrderAdapter extends DiffListAdapter<Order, OrderAdapter.OrderViewHolder> {
    public final Function1<Order, Unit> onItemClick;

    public OrderAdapter(Function1<? super Order, Unit> callback) {
        super(OrderDiffCallback.INSTANCE);
        // Unchecked cast to the field's exact type; a handler declared for a supertype of Order
        // still accepts any Order it is given.
        this.onItemClick = (Function1<Order, Unit>) callback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new OrderViewHolder(DiffListAdapter.inflateView(parent, R.layout.item_order));
    }

    public final class OrderViewHolder extends BaseListAdapter.BaseViewHolder {
        public static final int viewType = 0;
        public final ItemOrderBinding binding;

        public OrderViewHolder(View view) {
            super(view);
            // id follows each lookup so the exception below names the view that returned null.
            int id = R.id.tv_date;
            TextView tvDate = (TextView) androidx.activity.l_2.i(view, R.id.tv_date);
            if (tvDate != null) {
                id = R.id.tv_id;
                TextView tvId = (TextView) androidx.activity.l_2.i(view, R.id.tv_id);
                if (tvId != null) {
                    id = R.id.tv_price;
                    TextView tvPrice = (TextView) androidx.activity.l_2.i(view, R.id.tv_price);
                    if (tvPrice != null) {
                        this.binding = new ItemOrderBinding((MaterialCardView) view, tvDate, tvId, tvPrice);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void bind(Object o) {
            Order data = (Order) o;
            Intrinsics.checkNotNullParameter(data, "data");
            ItemOrderBinding binding = this.binding;
            OrderAdapter adapter = OrderAdapter.this;
            // A fixed Arabic label followed by "#" and the id, e.g. id 42 gives the label then
            // "#42".
            binding.tvId.setText("رقم الحركة : #" + data.getId());
            binding.tvDate.setText(FormatUtils.formatDate(data.getCreationDate()));
            // Shows the order's total price, boxed to Integer for formatting.
            binding.tvPrice.setText(FormatUtils.formatAmount(Integer.valueOf(data.getTotalPrice())));
            itemView.setOnClickListener(new IndexedClickListener(adapter, 1, data));
        }
    }
}
