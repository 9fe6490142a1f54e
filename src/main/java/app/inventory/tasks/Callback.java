/*
 * A no-argument action hook that implementers run in onAction, with no result.
 */
package app.inventory.tasks;

public interface Callback { void onAction(); }
