/*
 * BaseHiltFragment casts its component to this type and calls inject once.
 */
package app.edit;

public interface CategoryFragmentInjector {
    void inject();
}
