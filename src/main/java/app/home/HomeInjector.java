/*
 * Declares the one inject call that HiltFragmentBase makes on the generated component at first
 * attach.
 */
package app.home;

public interface HomeInjector {
    void inject();
}
