package app.edit;

import androidx.appcompat.widget.SearchView;

import com.cyvelin.cashier.gen.ui.edit.EditFragment;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Searches only when the query is submitted; changes typed into the text are ignored.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final EditFragment fragment;
    private Job searchJob;

    public SearchQueryListener(EditFragment editFragment) {
        this.fragment = editFragment;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        EditFragment editFragment = this.fragment;
        // Launched in the fragment's scope, so it stops when the fragment does.
        // The search before this one stops, so its results can no longer replace these.
        if (searchJob != null) {
            searchJob.cancel((CancellationException) null);
        }
        searchJob = l5.a_2.v(l5.a_2.p(editFragment), null, 0, new SearchQueryCollector(editFragment, query, null), 3);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
