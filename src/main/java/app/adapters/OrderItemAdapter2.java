/*
 * Shows order line items in a RecyclerView, each row with a name, count, price and delete icon.
 * onCreateViewHolder inflates item_order_item and wraps it in OrderItemViewHolder, whose
 * constructor gathers the four child views into an ItemOrderItemBinding. bind then fills those
 * views from an OrderItem and ties the delete icon to the adapter's onDeleteClick with that item.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.parcel.ViewInflater;
import app.ui.base.BaseListAdapter;
import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.OrderItem;
import com.google.android.material.card.MaterialCardView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.cyvelin.cashier.gen.databinding.ItemOrderItemBinding;

public final class OrderItemAdapter2 extends BaseListAdapter<OrderItem, OrderItemAdapter2.OrderItemViewHolder> {

    /**
     * Invoked with the row's OrderItem when its delete icon is tapped; every view holder of this
     * adapter shares it.
     */
    public final Function1<OrderItem, Unit> onDeleteClick;

    public OrderItemAdapter2(final ClickCallback onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        return new OrderItemViewHolder(ViewInflater.inflate(parent, R.layout.item_order_item));
    }

    public final class OrderItemViewHolder extends BaseListAdapter.BaseViewHolder {
        public static final int DEFAULT_VALUE = 0;

        public final ItemOrderItemBinding binding;

        public OrderItemViewHolder(View itemView) {
            super(itemView);
            // missingId always holds the id about to be checked, so a null result from l_2.i makes
            // the exception below name that view; e.g. a null for tv_count leaves missingId at
            // R.id.tv_count.
            int missingId = R.id.iv_delete;
            ImageView ivDelete = (ImageView) androidx.activity.l_2.i(itemView, R.id.iv_delete);
            if (ivDelete != null) {
                missingId = R.id.tv_count;
                TextView tvCount = (TextView) androidx.activity.l_2.i(itemView, R.id.tv_count);
                if (tvCount != null) {
                    missingId = R.id.tv_name;
                    TextView tvName = (TextView) androidx.activity.l_2.i(itemView, R.id.tv_name);
                    if (tvName != null) {
                        missingId = R.id.tv_price;
                        TextView tvPrice = (TextView) androidx.activity.l_2.i(itemView, R.id.tv_price);
                        if (tvPrice != null) {
                            // The cast needs item_order_item's root to be a MaterialCardView,
                            // otherwise a ClassCastException is thrown here.
                            binding = new ItemOrderItemBinding((MaterialCardView) itemView, ivDelete, tvCount, tvName, tvPrice);
                            return;
                        }
                    }
                }
            }
            // Reached only when one of the four lookups returned null.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public void bind(Object o) {
            // A ClassCastException is thrown here if the list holds anything other than an
            // OrderItem.
            OrderItem data = (OrderItem) o;
            binding.tvName.setText(data.getName());
            binding.tvCount.setText(String.valueOf(data.getCount()));
            binding.tvPrice.setText(data.formattedPrice());
            // Each bind sets a new listener over the old one, so a recycled row reports the item
            // it currently shows, captured as data.
            binding.ivDelete.setOnClickListener(v -> {
                onDeleteClick.invoke(data);
            });
        }
    }
}
