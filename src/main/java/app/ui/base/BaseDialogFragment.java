package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings({ "SameParameterValue", "unused" })
public abstract class BaseDialogFragment<V extends ViewBinding> extends DialogFragment {

    // Set in onCreateView and set back to null in onDestroyView.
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

    // Final here, unlike the bottom sheet base, so subclasses cannot override it.
    @CallSuper @Override public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Only the dismiss listener is removed here; any cancel listener stays set.
        if (getDialog() != null) getDialog().setOnDismissListener(null);
    }

    /*
     * The dialogs were written against the fragment library's short member names; they are
     * joined here once, so each dialog keeps its lines.
     */

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    /** Sets up the dialog's views once the binding's root is in place. */
    public void onViewCreated(@NonNull View view) {
    }

    public final void g0() {
        dismiss();
    }
}
