/*
 * Declares a single inject method that takes no arguments.
 */
package app.stats;

public interface FragmentInjector {
    public abstract void inject();
}
