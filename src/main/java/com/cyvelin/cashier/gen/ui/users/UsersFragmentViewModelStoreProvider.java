package com.cyvelin.cashier.gen.ui.users;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A final class that implements the [Function0] interface to provide access to
 * the [ViewModelStore] of the [ViewModelStoreOwner] returned by [ownerProvider].
 *
 * @param ownerProvider Supplies the owner whose ViewModelStore is returned.
 */
public final class UsersFragmentViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 $ownerProvider;

    public UsersFragmentViewModelStoreProvider(UsersFragmentOwnerProvider ownerProvider) {
        super(0);
        this.$ownerProvider = ownerProvider;
    }

    @Override
    public final ViewModelStore invoke() {
        // Read on each call; the cast requires the owner to be a ViewModelStoreOwner, which a
        // Fragment is.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProvider.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
