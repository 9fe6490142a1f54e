package app.ui.base;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.navigation.NavController;

import ktx.CoroutineKt;
import androidx.viewbinding.ViewBinding;

/**
 * Enabled from the start, so it takes every back press while its owner is active.
 */
public final class BackPressCallback extends OnBackPressedCallback {

    @NonNull public final BaseBindingFragment<ViewBinding> fragment;

    public BackPressCallback(@NonNull BaseBindingFragment<ViewBinding> fragment) {
        super(true);
        this.fragment = fragment;
    }

    /**
     * Back is sent to the fragment's NavController as navigateUp in place of the default back handling.
     */
    @Override public final void handleOnBackPressed() {
        NavController navController = CoroutineKt.findNavController(fragment);
        navController.navigateUp();
    }
}
