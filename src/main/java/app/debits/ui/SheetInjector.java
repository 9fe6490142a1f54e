/*
 * Lets BaseHiltFragment cast its generated component and call inject on it.
 */
package app.debits.ui;

public interface SheetInjector {
    void inject();
}
