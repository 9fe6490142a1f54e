/*
 * Declares the injection hook that CustomerDetailFragmentBase invokes once when first attached.
 */
package app.customers.coroutines;

public interface CustomerDetailComponent {

    void injectCustomerDetailFragment();
}
