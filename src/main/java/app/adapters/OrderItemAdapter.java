/*
 * Shows the lines of an order being built, with name, count and price per line. It lets the user
 * drop a line either by tapping its delete icon or by swiping the row. Both paths report an
 * OrderItemEvent.DeleteClicked through onItemRemoved and then remove the line from this adapter's
 * items, so the handler sees the item before it leaves the list. The swipe path is the
 * SwipeToDeleteCallback built in the constructor and bound to this adapter.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import app.cart.coroutines.CartItemClickHandler;
import uievents.OrderItemEvent;
import app.parcel.ViewInflater;
import app.ui.base.BaseListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.cyvelin.cashier.gen.databinding.ItemProductOrderBinding;

public final class OrderItemAdapter extends BaseListAdapter<OrderItem, OrderItemAdapter.OrderItemViewHolder> {
    public final Function1<OrderItemEvent, Unit> onItemRemoved;
    /**
     * Created with this adapter so swipes remove from this adapter's items; it only takes effect
     * once attached to a RecyclerView through an ItemTouchHelper.
     */
    public SwipeToDeleteCallback swipeCallback;

    public OrderItemAdapter(CartItemClickHandler onItemRemoved) {
        // The handler is stored as a Function1; a CartItemClickHandler that is not one fails here
        // with ClassCastException.
        this.onItemRemoved = (Function1)onItemRemoved;
        this.swipeCallback = new SwipeToDeleteCallback(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new OrderItemViewHolder(ViewInflater.inflate(parent, R.layout.item_product_order));
    }

    public final class OrderItemViewHolder extends BaseListAdapter.BaseViewHolder {
        public static final int viewType = 0;
        public final ItemProductOrderBinding binding;

        public OrderItemViewHolder(View view) {
            super(view);
            // id follows the four lookups so the exception names the first missing view.
            int id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) androidx.activity.l_2.i(view, R.id.iv_delete);
            if (ivDelete != null) {
                id = R.id.tv_count;
                TextView tvCount = (TextView) androidx.activity.l_2.i(view, R.id.tv_count);
                if (tvCount != null) {
                    id = R.id.tv_name;
                    TextView tvName = (TextView) androidx.activity.l_2.i(view, R.id.tv_name);
                    if (tvName != null) {
                        id = R.id.tv_price;
                        TextView tvPrice = (TextView) androidx.activity.l_2.i(view, R.id.tv_price);
                        if (tvPrice != null) {
                            // The root is a ConstraintLayout here, unlike the card roots of the
                            // other adapters.
                            this.binding = new ItemProductOrderBinding((ConstraintLayout) view, ivDelete, tvCount, tvName, tvPrice);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        @Override
        public final void bind(Object o) {
            OrderItem data = (OrderItem) o;
            Intrinsics.checkNotNullParameter(data, "data");
            ItemProductOrderBinding binding = this.binding;
            OrderItemAdapter adapter = OrderItemAdapter.this;
            ((TextView) binding.tvName).setText(data.getName());
            // The count is turned into text first; an int passed straight to setText would be read
            // as a string resource id.
            binding.tvCount.setText(String.valueOf(data.getCount()));
            ((TextView) binding.tvPrice).setText(data.formattedPrice());
            // The holder goes to the listener along with the item, so removal acts on the holder's
            // row at click time rather than a position fixed at bind time.
            binding.ivDelete.setOnClickListener(new OrderItemRemoveListener(adapter, data, this));
            // Tapping anywhere else on the row sends code 3 with this item.
            itemView.setOnClickListener(new ItemClickListener(adapter, 3, data));
        }
    }
}
