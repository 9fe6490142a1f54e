package ktx;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.CoroutineScope;

/**
 * Static helpers: the scope of a view model and the navigation controller of a fragment.
 */
public final class CoroutineKt {

    private CoroutineKt() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static NavController findNavController(Fragment fragment) {
        // Throws IllegalStateException when the fragment is in no navigation host.
        return NavHostFragment.findNavController(fragment);
    }
}
