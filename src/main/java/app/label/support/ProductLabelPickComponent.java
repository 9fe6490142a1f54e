/*
 * Declares the no-argument inject call that the fragment base makes once when it attaches.
 */
package app.label.support;

public interface ProductLabelPickComponent {
    void inject();
}
