/*
 * The sheet base casts its component to this type to trigger injection.
 */
package app.sheet;

public interface NeedInternetSheetInjector {
    void inject();
}
