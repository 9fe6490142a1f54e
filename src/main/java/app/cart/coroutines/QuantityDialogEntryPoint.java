/*
 * Entry point that the quantity dialog's component is cast to. Its inject method is called once,
 * when the dialog first attaches.
 */
package app.cart.coroutines;

public interface QuantityDialogEntryPoint {
    void inject();
}
