package orders.hilt;

/**
 * Injection entry point that OrdersHiltBase casts its generated component to.
 */
public interface OrdersFragmentComponent {
    void inject();
}
