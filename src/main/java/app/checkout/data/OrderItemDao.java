package app.checkout.data;

import com.cyvelin.cashier.gen.model.local.models.OrderItem;
import com.cyvelin.cashier.gen.model.local.models.Product;

import java.util.List;

import bb.d0_2;
import ga.k_2;
import ka.d_2;

public interface OrderItemDao {

    Object insertOrderItem(OrderItem orderItem, d_2<? super k_2> continuation);

    Object deleteOrderItem(OrderItem orderItem, d_2<? super k_2> continuation);

    /**
     * Sets the quantity of the order item found by its product id.
     */
    Object updateOrderItemQuantity(int productId, int quantity, d_2<? super k_2> continuation);

    Object getOrderItem(int productId, d_2<? super OrderItem> continuation);

    Object removeOrderItem(int productId, d_2<? super k_2> continuation);

    /**
     * The id here is a long, while the order item methods take product ids as int.
     */
    Object getProductsByCategory(long categoryId, d_2<? super List<Product>> continuation);
    public  d0_2 observeOrderItem(int id);
    public  d0_2 getAll();
    public  d0_2 getCount();


}
