/*
 * Declares the injection hook that CustomersFragmentBase calls once on first attach.
 */
package app.customers.coroutines;

public interface CustomersComponent {

    void injectCustomersFragment();
}
