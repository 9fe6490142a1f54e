/*
 * Runs a search on every change to the SearchView text. It keeps the latest search's Job so that
 * the next change can cancel it.
 */
package app.home;

import androidx.appcompat.widget.SearchView;

import com.cyvelin.cashier.gen.ui.home.HomeFragment;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;


public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final HomeFragment fragment;
    private Job searchJob;

    public SearchQueryListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        // Returning false leaves submit to the SearchView's default handling, since searching
        // already happens on each change.
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // The search before this one stops, so its results can no longer replace these.
        if (searchJob != null) {
            searchJob.cancel((CancellationException) null);
        }
        // The new Job replaces the old one, and returning true marks the change as handled.
        searchJob = l5.a_2.v(l5.a_2.p(this.fragment), null, 0, new SearchQueryCoroutine(this.fragment, str, null), 3);
        return true;
    }
}
