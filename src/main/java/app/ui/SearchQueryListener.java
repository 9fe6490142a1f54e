/*
 * Copies each change and each submit of a SearchView's query text into one shared MutableLiveData,
 * so anything observing it sees the latest search text.
 */
package app.ui;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MutableLiveData<String> liveQuery;

    public SearchQueryListener(MutableLiveData<String> liveQuery) {
        this.liveQuery = liveQuery;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        // LiveData.setValue must be called on the main thread, where SearchView delivers these
        // callbacks.
        this.liveQuery.setValue(newText);
        // The query is handled here, so SearchView takes no action of its own.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        // A submit writes the same value as a change, so observers cannot tell submitted text from
        // typed text.
        this.liveQuery.setValue(newText);
        return true;
    }
}
