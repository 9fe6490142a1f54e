/*
 * Single-method callback that receives the Exception when an operation fails.
 */
package app.events;

public interface ErrorCallback {
    void onError(Exception exception);
}
