/*
 * Declares one call that takes no sheet argument; FragmentComponent's injectBottomSheet is empty,
 * so the call sets nothing.
 */
package app.debits.ui;

/**
 * Injection entry point of the add-debit sheet; the fragment component implements it, and
 * BaseHiltBottomSheet calls it once, on the sheet's first attach.
 */
public interface BottomSheetComponent {
    void injectBottomSheet();
}
