/*
 * Pushes a customer search result into the customer sheet. It stores the user list on the sheet
 * and refills the sheet's string adapter with each user's name in list order.
 * CustomerSearchWatcher creates one for every text change.
 */
package app.cart.coroutines;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.cyvelin.cashier.gen.model.local.models.User;
import com.cyvelin.cashier.gen.ui.cart.CustomerSheet;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class UsersObserver<T> implements Observer {
    public final CustomerSheet sheet;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List<User> list = (List) obj;
        CustomerSheet customerSheet = this.sheet;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The list is stored before the adapter check, so it is already replaced even when an
        // uninitialized adapter makes this throw.
        customerSheet.users = list;
        ArrayAdapter<String> arrayAdapter = this.sheet.usersAdapter;
        if (arrayAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usersAdapter");
            throw null;
        }
        // Clearing first makes the adapter show only this result. Because names are added in list
        // order, adapter position i matches users entry i, and an empty list leaves the adapter
        // empty.
        arrayAdapter.clear();
        CustomerSheet customerSheet2 = this.sheet;
        ArrayAdapter arrayAdapter2 = customerSheet2.usersAdapter;
        if (arrayAdapter2 != null) {
            Iterable<User> users = customerSheet2.users;
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
            for (User user : users) {
                arrayList.add(user.getName());
            }
            arrayAdapter2.addAll(arrayList);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("usersAdapter");
        throw null;
    }

    public UsersObserver(CustomerSheet customerSheet) {
        this.sheet = customerSheet;
    }
}
