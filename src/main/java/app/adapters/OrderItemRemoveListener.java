/*
 * Handles the delete icon of one order line. It reports the line through the adapter's
 * onItemRemoved handler, then removes that row from the adapter's items and tells RecyclerView one
 * row went away.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import uievents.OrderItemEvent;
import kotlin.jvm.internal.Intrinsics;

public final class OrderItemRemoveListener implements View.OnClickListener {
   public final OrderItemAdapter adapter;
   public final OrderItem item;
   public final OrderItemAdapter.OrderItemViewHolder holder;

   public OrderItemRemoveListener(OrderItemAdapter adapter, OrderItem item, OrderItemAdapter.OrderItemViewHolder holder) {
      this.adapter = adapter;
      this.item = item;
      this.holder = holder;
   }

   @Override
   public final void onClick(View v) {
      OrderItemAdapter adapter = this.adapter;
      OrderItem item = this.item;
      OrderItemAdapter.OrderItemViewHolder holder = this.holder;
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(item, "$data");
      Intrinsics.checkNotNullParameter(holder, "this$1");
      // The event goes out before the removal, so the handler still sees the item in the list.
      adapter.onItemRemoved.invoke(new OrderItemEvent.DeleteClicked(item));
      // The holder position is read once before removal so the list and the notification agree.
      int position = holder.d();
      // NO_POSITION means the holder has no row at this moment, such as a second tap while the row
      // is already being removed, so nothing is removed; the event has still been sent.
      if (position == RecyclerView.NO_POSITION) {
         return;
      }
      adapter.items.remove(position);
      // The count 1 matches the single remove above, keeping RecyclerView's view of the list in
      // step with items.
      adapter.notifyItemRangeRemoved(position, 1);
   }
}
