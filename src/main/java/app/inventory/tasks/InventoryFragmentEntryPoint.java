package app.inventory.tasks;

/**
 * Hook that InventoryFragmentBase calls once, on first attach, to inject.
 */
public interface InventoryFragmentEntryPoint {

	void inject();
}
