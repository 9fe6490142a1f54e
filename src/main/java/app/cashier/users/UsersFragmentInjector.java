package app.cashier.users;

/**
 * Implemented by the component that injects the users fragment.
 */
public interface UsersFragmentInjector {
	/**
	 * Called once per instance from onAttach, guarded by the injected flag.
	 */
	void inject();
}
