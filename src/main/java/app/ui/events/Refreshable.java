/*
 * Declares a single no-argument refresh callback that implementers supply.
 */
package app.ui.events;

public interface Refreshable {
    void refresh();
}
