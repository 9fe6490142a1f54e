/*
 * Turns an owner producer into a store producer: it invokes the producer, casts the result to
 * ViewModelStoreOwner, and returns that owner's store, throwing if the store is null.
 */
package app.edit;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreFunction extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public final ViewModelStore invoke() {
        // The producer's result must implement ViewModelStoreOwner, or this cast throws.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        ViewModelStore store = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreFunction(ViewModelOwnerFunction ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
