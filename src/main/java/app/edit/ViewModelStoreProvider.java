package app.edit;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.z0_2;

/**
 * Turns the owner from OwnerProvider into its view model store, only when the store is requested.
 */
public final class ViewModelStoreProvider extends ra.j_2 implements qa.a_2 {
    public final qa.a_2 ownerProvider;

    public ViewModelStoreProvider(OwnerProvider ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object d() {
        z0_2 store = ((a1_2) this.ownerProvider.d()).k();
        return store;
    }
}
