package app.label.support;

import androidx.appcompat.widget.SearchView;

import com.cyvelin.cashier.gen.ui.label.ProductLabelPickFragment;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Search listener that reruns the product query on each change of the text.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final ProductLabelPickFragment fragment;
    private Job searchJob;

    public SearchQueryListener(ProductLabelPickFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // The coroutine is tied to the fragment lifecycle, so a query still running when the
        // fragment is destroyed is cancelled.
        // The search before this one stops, so its results can no longer replace these.
        if (searchJob != null) {
            searchJob.cancel((CancellationException) null);
        }
        searchJob = l5.a_2.v(
                l5.a_2.p(fragment),
                null, 0,
                new QueryTextChangeCoroutine(fragment, query, null),
                3);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Submitting needs nothing more, since the list already follows each change of the text.
        return false;

    }
}
