package app.cart.coroutines;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LiveData;

import com.cyvelin.cashier.gen.ui.cart.CartViewModel;
import com.cyvelin.cashier.gen.ui.cart.CustomerSheet;

import app.repo.coroutine.SettingsStore;

/**
 * Runs a new user search on every text change and shows the results in the customer sheet.
 */
public final class CustomerSearchWatcher implements TextWatcher {
    public final CustomerSheet sheet;
    private LiveData search;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CustomerSheet customerSheet = this.sheet;
        CartViewModel viewModel = (CartViewModel) customerSheet.viewModel.getValue();
        String valueOf = String.valueOf(charSequence);
        viewModel.getClass();
        SettingsStore checkoutRepository = viewModel.checkoutRepository;
        checkoutRepository.getClass();
        // Every keystroke registers a fresh observer on a new search, and the results go into the
        // sheet's user list.
        // The search before this one is no longer observed, so its results can no longer replace
        // these.
        if (search != null) {
            search.removeObservers(customerSheet.v());
        }
        search = w7.a_2.i(checkoutRepository.store.search(valueOf));
        customerSheet.observeLiveData(search, new UsersObserver<>(this.sheet));
    }

    public CustomerSearchWatcher(CustomerSheet customerSheet) {
        this.sheet = customerSheet;
    }
}
