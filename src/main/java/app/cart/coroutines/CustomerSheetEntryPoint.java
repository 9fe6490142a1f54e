/*
 * Has one call with no arguments, and FragmentComponent implements it with an empty body, so the
 * call sets nothing on the sheet.
 */
package app.cart.coroutines;

/**
 * Injection entry point of the customer sheet; the fragment component implements it, and
 * CustomerSheetBase calls it once, on the sheet's first attach.
 */
public interface CustomerSheetEntryPoint {
    void inject();
}
