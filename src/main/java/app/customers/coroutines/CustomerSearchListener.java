/*
 * Runs a customer search each time a query is submitted, launching it in the fragment's lifecycle
 * scope and first cancelling the previous search; typing alone starts nothing.
 */
package app.customers.coroutines;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.cyvelin.cashier.gen.ui.customers.CustomersFragment;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CustomerSearchListener implements SearchView.OnQueryTextListener {
    public final CustomersFragment fragment;
    private Job searchJob;

    public CustomerSearchListener(CustomersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to SearchView's default handling.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        if (searchJob != null) {
            // The earlier search is asked to stop, so an older query does not keep running
            // alongside the new one.
            searchJob.cancel((CancellationException) null);
        }
        searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new CustomerSearchCoroutine(fragment, query, null));
        return false;
    }

}
