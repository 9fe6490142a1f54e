/*
 * BindingHiltFragment casts its generated component to this and calls inject on attach.
 */
package app.ui.services;

public interface ServicesFragmentInjector {
    void inject();
}
