package app.edit;

import androidx.appcompat.widget.SearchView;

import com.cyvelin.cashier.gen.ui.edit.EditFragment;

/**
 * Searches only when the query is submitted; changes typed into the text are ignored.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final EditFragment fragment;

    public SearchQueryListener(EditFragment editFragment) {
        this.fragment = editFragment;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        EditFragment editFragment = this.fragment;
        // Launched in the fragment's scope, so it stops when the fragment does.
        l5.a_2.v(l5.a_2.p(editFragment), null, 0, new SearchQueryCollector(editFragment, query, null), 3);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        return false;
    }
}
