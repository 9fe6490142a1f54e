/*
 * Its one method is answered by FragmentComponent's single empty onAction, so the sheet's call
 * sets nothing.
 */
package app.inventory.tasks;

/**
 * Injection entry point of the add-to-inventory sheet; the fragment component implements it, and
 * AddToInventorySheetBase calls it once, on the sheet's first attach.
 */
public interface AddToInventorySheet_GeneratedInjector {
    void onAction();
}
