/*
 * The sheet base casts its component to this type to request injection.
 */
package app.sheet;

public interface ExpiredSheetInjector {
    void inject();
}
