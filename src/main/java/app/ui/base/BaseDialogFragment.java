package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import functions.Function3;
import viewbinding.ViewBinding;

@SuppressWarnings({ "SameParameterValue", "unused" })
public abstract class BaseDialogFragment<V extends ViewBinding> extends DialogFragment {

    // Set in onCreateView and set back to null in F.
    public V binding;

    public abstract Function3<LayoutInflater, ViewGroup, Boolean, V>
    getBindingInflater();

    @Nullable
    @Override public final View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        binding = getBindingInflater().invoke(inflater, container, false);
        View view = (binding == null) ? null : binding.getRoot();
        return view;
    }

    // Final here, unlike the bottom sheet base, so subclasses cannot override F.
    @CallSuper @Override public final void F() {
        super.F();
        binding = null;
        // Only the dismiss listener is removed here; any cancel listener stays set.
        if (x0 != null) x0.setOnDismissListener(null);
    }
}
