/*
 * Declares a single method with no arguments and no result, so the implementing component decides
 * what is injected.
 */
package verify;

/**
 * Injection entry point of the code verification screen; the fragment component implements it,
 * and HiltBindingFragment calls it once, on the screen's first attach.
 */
public interface VerifyFragmentInjector {
    void injectVerifyFragment();
}
