package orders.hilt;

/**
 * Injection entry point that the order details Hilt base casts its component to.
 */
public interface OrderDetailsFragmentComponent {
    void inject();
}
