/*
 * Declares one no-argument dismiss operation, returning nothing, for implementing types.
 */
package app.cart.coroutines;

public interface Dismissable {
    void dismiss();
}
