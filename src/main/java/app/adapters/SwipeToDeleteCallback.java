/*
 * Lets order lines be removed by swiping. Rows cannot be dragged, only swiped left or right, and a
 * swipe reports the line through the adapter's onItemRemoved handler before removing it from the
 * adapter's items.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import uievents.OrderItemEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeToDeleteCallback extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback {
   public final OrderItemAdapter adapter;

   public SwipeToDeleteCallback(OrderItemAdapter adapter) {
      // Drag directions 0 turn dragging off; swipe directions LEFT | RIGHT allow a swipe either
      // way.
      super(0, androidx.recyclerview.widget.ItemTouchHelper.LEFT | androidx.recyclerview.widget.ItemTouchHelper.RIGHT);
      this.adapter = adapter;
   }

   @Override
   public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // Returning false means no reorder is ever applied.
      return false;
   }

   // a swiped row is reported as removed and dropped from the list
   @Override
   public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      OrderItemAdapter adapter = this.adapter;
      Function1<OrderItemEvent, Unit> onItemRemoved = adapter.onItemRemoved;
      // The swiped item is read by layout position before anything is removed, so the event
      // carries the row the user swiped.
      Object swiped = adapter.items.get(viewHolder.getLayoutPosition());
      Intrinsics.checkNotNullExpressionValue(swiped, "items[viewHolder.layoutPosition]");
      // Sent before removal so the handler still finds the item in the list.
      onItemRemoved.invoke(new OrderItemEvent.DeleteClicked((OrderItem) swiped));
      this.adapter.items.remove(viewHolder.getLayoutPosition());
      // Notifies a one-row removal so RecyclerView animates just that row out instead of redrawing
      // everything.
      this.adapter.notifyItemRangeRemoved(viewHolder.getLayoutPosition(), 1);
   }
}
