package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;

import app.events.OrderItemEvent;
import ga.Unit;
import qa.Function1;
import ra.Intrinsics;

/**
 * Handles swipes only; moving rows is not supported.
 */
public final class SwipeToDeleteCallback extends androidx.recyclerview.widget.q.g_2 {
   public final OrderItemAdapter adapter;

   public SwipeToDeleteCallback(OrderItemAdapter adapter) {
      super();
      this.adapter = adapter;
   }

   @Override
   public final void e(RecyclerView recyclerView, RecyclerView.b0 viewHolder, RecyclerView.b0 target) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
   }

   // a swiped row is reported as removed and dropped from the list
   @Override
   public final void f(RecyclerView.b0 viewHolder) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      OrderItemAdapter adapter = this.adapter;
      Function1<OrderItemEvent, Unit> onItemRemoved = adapter.onItemRemoved;
      // The item is read at the layout position before removal so the event carries the swiped
      // item.
      Object swiped = adapter.items.get(viewHolder.d());
      Intrinsics.checkNotNullExpressionValue(swiped, "items[viewHolder.layoutPosition]");
      onItemRemoved.invoke(new OrderItemEvent.Removed((OrderItem) swiped));
      this.adapter.items.remove(viewHolder.d());
      // Items are removed before notifying, so the adapter count matches the list when the removal
      // is reported.
      this.adapter.a.f(viewHolder.d(), 1);
   }
}
