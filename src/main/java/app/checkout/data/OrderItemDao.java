/*
 * Declares order item access: insert, delete, a quantity update, a lookup and an increment keyed
 * by product id, and a product lookup by category id, all as Kotlin suspend functions, plus three
 * reads that return Flow objects.
 */
package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;
import com.cyvelin.cashier.gen.model.local.models.Product;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface OrderItemDao {

    Object insertOrderItem(OrderItem orderItem, Continuation<? super Unit> continuation);

    Object deleteOrderItem(OrderItem orderItem, Continuation<? super Unit> continuation);

    Object updateOrderItemQuantity(int productId, int quantity, Continuation<? super Unit> continuation);

    Object getOrderItem(int productId, Continuation<? super OrderItem> continuation);

    Object incrementOrderItem(int productId, Continuation<? super Unit> continuation);

    /**
     * The category id here is a long, while every other id in this interface is an int.
     */
    Object getProductsByCategory(long categoryId, Continuation<? super List<Product>> continuation);
    public  Flow observeOrderItem(int id);
    public  Flow getAll();
    public  Flow getCount();


}
