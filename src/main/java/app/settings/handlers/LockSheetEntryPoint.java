/*
 * HiltFragmentBase casts its generated component to this interface and calls inject once per
 * fragment instance.
 */
package app.settings.handlers;

public interface LockSheetEntryPoint {
    void inject();
}
