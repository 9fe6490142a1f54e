package app.cashier.users;

import androidx.appcompat.widget.SearchView;

import com.cyvelin.cashier.gen.ui.users.UsersFragment;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Search box listener: only a submitted query starts a search; typing ignores the query.
 */
public final class UsersSearchListener implements SearchView.OnQueryTextListener {
	public final UsersFragment fragment;
	private Job searchJob;

	public UsersSearchListener(final UsersFragment fragment) { this.fragment = fragment; }

	/**
	 * Left empty on purpose, so this callback never triggers a search.
	 */
	@Override public final boolean onQueryTextChange(final String query) { return false; }

	@Override public final boolean onQueryTextSubmit(final String query) {
		// Starts the search for the query in a coroutine tied to the fragment, in place of the
		// search before it
		if (searchJob != null) {
			searchJob.cancel((CancellationException) null);
		}
		searchJob = l5.a_2.v(l5.a_2.p(fragment), null, 0, new UserSearchCoroutine(fragment, query, null), 3);
		return false;
	}
}
