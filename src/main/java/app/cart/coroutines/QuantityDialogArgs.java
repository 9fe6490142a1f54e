/*
 * Holds the quantity dialog's single navigation argument, an int item id, and reads it back from
 * an argument Bundle under the key item_id. Equality and hashing depend only on that id.
 */
package app.cart.coroutines;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class QuantityDialogArgs implements NavArgs {
    public final int itemId;

    public QuantityDialogArgs(int itemId) {
        this.itemId = itemId;
    }

    public static final QuantityDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any read, so the bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(QuantityDialogArgs.class.getClassLoader());
        // item_id has no default value, so a bundle without the key throws here instead of getInt
        // quietly returning 0.
        if (!bundle.containsKey("item_id")) {
            throw new IllegalArgumentException("Required argument \"item_id\" is missing and does not have an android:defaultValue");
        }
        return new QuantityDialogArgs(bundle.getInt("item_id"));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuantityDialogArgs)) {
            return false;
        }
        QuantityDialogArgs quantityDialogArgs = (QuantityDialogArgs) obj;
        return this.itemId == quantityDialogArgs.itemId;
    }

    public int hashCode() {
        // The id itself is the hash: itemId 7 hashes to 7, which stays consistent with equals
        // comparing only itemId.
        return this.itemId;
    }

    public String toString() {
        return StringBuilders.appendAndBuild(android.support.v4.media.a_2.f("QuantityDialogArgs(itemId="), this.itemId, ')');
    }
}
