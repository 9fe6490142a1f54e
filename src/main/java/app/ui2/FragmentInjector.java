/*
 * Single-method contract that the fragment's generated component is cast to for injection.
 */
package app.ui2;

public interface FragmentInjector {

    void inject();
}
