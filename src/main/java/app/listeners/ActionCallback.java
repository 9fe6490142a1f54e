/*
 * Declares a callback with one no-argument, no-result method, perform.
 */
package app.listeners;

public interface ActionCallback {
    void perform();
}
