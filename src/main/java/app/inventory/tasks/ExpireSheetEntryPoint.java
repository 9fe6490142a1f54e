package app.inventory.tasks;

/**
 * Hook that ExpireSheetBase calls once, on first attach, to inject.
 */
public interface ExpireSheetEntryPoint {

	void inject();
}
