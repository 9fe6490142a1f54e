package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cyvelin.core.data.events.DataEvent;
import com.google.android.material.button.MaterialButton;

import functions.Function3;
import viewbinding.ViewBinding;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;

    /**
     * Disables the button while the event is loading and shows the progress bar only during that
     * time.
     */
    public static void bindLoadingState(
            @NonNull MaterialButton button,
            @NonNull DataEvent event,
            @NonNull ProgressBar progress
    ) {
        boolean loading = event.isLoading();
        button.setEnabled(!loading);
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public abstract Function3<LayoutInflater, ViewGroup, Boolean, VB> getBindingInflater();

    @Nullable @MainThread @Override public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // Inflates with the fragment's own getLayoutInflater(), not the inflater argument.
        binding = getBindingInflater().invoke(getLayoutInflater(), container, false);
        // The callback is tied to the owner from v(), so it is removed with that owner and is not
        // added twice across view re-creation.
        Y()
                .getOnBackPressedDispatcher()
                .addCallback(v(), new BackPressCallback((BaseBindingFragment<ViewBinding>) this));
        // Assumes the inflater never returns null; unlike the dialog bases, there is no null check
        // here.
        return binding.getRoot();
    }

    @MainThread @Override public final void E() {
        super.E();
        // Cleared in E, so binding is null from this point until the next onCreateView.
        binding = null;
    }

    public final <T> void observe(@NonNull final LiveData<T> liveData,
            final Observer<T> block) {
        liveData.observe(v(), block);
    }
}
