package app.cashier.users;

/**
 * Implemented by the component that injects the add-user sheet.
 */
public interface AddUserSheetInjector {
	/**
	 * Called once per instance from onAttach, guarded by the injected flag.
	 */
	void inject();
}
