package app.ui;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.e0_2;

import ra.i_2;

/**
 * Both SearchView callbacks forward the text unchanged to liveQuery, so observers always see the
 * latest query.
 */
public final class SearchQueryListener implements SearchView.l_2 {
    public final e0_2<String> liveQuery;

    public SearchQueryListener(e0_2<String> liveQuery) {
        this.liveQuery = liveQuery;
    }

    @Override
    public final void a(String newText) {
        i_2.f(newText, "newText");
        this.liveQuery.j(newText);
    }

    @Override
    public final void b(String newText) {
        i_2.f(newText, "newText");
        this.liveQuery.j(newText);
    }
}
