package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.cyvelin.cashier.gen.model.local.models.Order;

/**
 * Compares orders by id for identity and by equals for content.
 */
public final class OrderDiffCallback extends DiffUtil.ItemCallback<Order> {

    public static final OrderDiffCallback INSTANCE = new OrderDiffCallback();

    // Проверка, являются ли два объекта одним и тем же
    @Override
    public boolean areItemsTheSame(Order oldItem, Order newItem) {
        // Same id means the same row, so it is updated in place rather than removed and
        // reinserted.
        return oldItem.getId() == newItem.getId();
    }

    // Проверка, одинаково ли содержание двух объектов
    @Override
    public boolean areContentsTheSame(Order oldItem, Order newItem) {
        // Relies on Order.equals comparing fields; an identity-only equals would redraw every row
        // on each update.
        return oldItem.equals(newItem);
    }
}
