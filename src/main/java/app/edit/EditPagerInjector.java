/*
 * Declares one no-argument inject method, shaped like the other injector interfaces.
 */
package app.edit;

public interface EditPagerInjector {
    void inject();
}
