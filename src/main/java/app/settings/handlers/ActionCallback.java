/*
 * Single-method callback with no arguments, run through onComplete.
 */
package app.settings.handlers;

public interface ActionCallback {
    void onComplete();
}
