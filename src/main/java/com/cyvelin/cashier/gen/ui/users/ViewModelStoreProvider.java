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
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 $ownerProvider;

    public ViewModelStoreProvider(OwnerProvider ownerProvider) {
        super(0);
        this.$ownerProvider = ownerProvider;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast requires the supplied owner to implement ViewModelStoreOwner; a Fragment does.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProvider.invoke()).getViewModelStore();
        return viewModelStore;
    }
}
