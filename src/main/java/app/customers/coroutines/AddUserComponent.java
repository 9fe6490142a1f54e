/*
 * Declares the injection entry point that AddUserFragmentBase calls once on first attach.
 */
package app.customers.coroutines;

public interface AddUserComponent {

    void injectAddUserFragment();
}
