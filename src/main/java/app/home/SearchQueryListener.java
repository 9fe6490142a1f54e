package app.home;

import androidx.appcompat.widget.SearchView;

import com.cyvelin.cashier.gen.ui.home.HomeFragment;


public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final HomeFragment fragment;

    public SearchQueryListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        l5.a_2.v(l5.a_2.p(this.fragment), null, 0, new SearchQueryCoroutine(this.fragment, str, null), 3);
        return true;
    }
}
