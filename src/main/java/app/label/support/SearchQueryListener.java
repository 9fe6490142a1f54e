package app.label.support;

import androidx.appcompat.widget.SearchView;

import com.cyvelin.cashier.gen.ui.label.ProductLabelPickFragment;

/**
 * Search listener that reruns the product query on each change of the text.
 */
public final class SearchQueryListener implements SearchView.l_2 {
    public final ProductLabelPickFragment fragment;

    public SearchQueryListener(ProductLabelPickFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(String query) {
        // The coroutine is tied to the fragment lifecycle, so a query still running when the
        // fragment is destroyed is cancelled.
        l5.a_2.v(
                l5.a_2.p(fragment),
                null, 0,
                new QueryTextChangeCoroutine(fragment, query, null),
                3);
    }

    @Override
    public final void b(String query) {

    }
}
