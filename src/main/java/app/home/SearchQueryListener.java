package app.home;

import androidx.appcompat.widget.SearchView;

import com.cyvelin.cashier.gen.ui.home.HomeFragment;

import coroutines.CoroutineLauncher;

public final class SearchQueryListener implements SearchView.l_2 {
    public final HomeFragment fragment;

    public SearchQueryListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void b(String str) {
    }

    @Override
    public final void a(String str) {
        CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(this.fragment), null, 0, new SearchQueryCoroutine(this.fragment, str, null), 3);
    }
}
