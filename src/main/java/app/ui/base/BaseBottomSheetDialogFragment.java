package app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBinding;

/**
 * The binding lives from onCreateView until F, where it is set back to null; do not read it
 * outside that span.
 */
public abstract class BaseBottomSheetDialogFragment<V extends ViewBinding> extends BottomSheetDialogFragment {

    public static final int DEFAULT_STYLE = 0;

    public boolean hasShowListener;
    public V binding;

    public abstract Function3<LayoutInflater, ViewGroup, Boolean, V> getBindingInflater();

    @NonNull @Override
    public final Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // The dialog is built with the fragment's theme.
        BottomSheetDialog dialog = new BottomSheetDialog(j(), getTheme());
        // When set, the sheet opens fully expanded instead of at its peek height.
        if (hasShowListener) {
            dialog.setOnShowListener(dialogInterface -> {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                @Nullable View view = bottomSheetDialog
                        .findViewById(R.id.design_bottom_sheet);
                assert view != null;
                BottomSheetBehavior.from(view).setState(BottomSheetBehavior.STATE_EXPANDED);
            });
        }
        return dialog;
    }

    @Nullable @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = getBindingInflater().invoke(inflater, container, false);
        // Returns null when the inflater gives no binding.
        return (binding == null) ? null : binding.getRoot();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        F();
    }

    /** Runs once the sheet's view is destroyed; subclasses call super first. */
    @CallSuper public void F() {
        // Dropping the binding here avoids holding the views after F runs.
        binding = null;
        // The listeners are removed so the dialog holds no callbacks into this fragment after F.
        if (getDialog() != null) {
            getDialog().setOnDismissListener(null);
        }
        if (getDialog() != null) {
            getDialog().setOnCancelListener(null);
        }
    }

    public final <T> void observe(@NonNull final LiveData<T> liveData, Observer<T> block) {
        // Observes with the owner from v(), so observers are removed along with that owner.
        liveData.observe(v(), block);
    }

    /*
     * The sheets were written against the fragment library's short member names; they are joined
     * here once, so each sheet keeps its lines. The framework calls the real methods, which hand
     * on to the short ones that the sheets override.
     */

    @Override public void onAttach(@NonNull Context context) {
        z(context);
    }

    /** Attach to a context; the Hilt bases override it and call super first. */
    public void z(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override public void onAttach(@NonNull Activity activity) {
        y(activity);
    }

    /** Attach to an activity; the library's onAttach(Context) leads here. */
    public void y(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    @NonNull @Override public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        return H(savedInstanceState);
    }

    /** The inflater for this fragment's views; the Hilt bases wrap it. */
    @NonNull public LayoutInflater H(@Nullable Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B(savedInstanceState);
    }

    /** The sheet's own onCreate work; it runs after the fragment's state is restored. */
    public void B(@Nullable Bundle savedInstanceState) {
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        P(view);
    }

    /** Sets up the sheet's views once the binding's root is in place. */
    public void P(@NonNull View view) {
        onViewCreated(view);
    }

    /** The same hook under the name some sheets override. */
    public void onViewCreated(@NonNull View view) {
    }

    public final FragmentActivity Y() {
        return requireActivity();
    }

    /** The context, through the Hilt bases' getContext, so it is the wrapped one once attached. */
    @Nullable public final Context j() {
        return getContext();
    }

    public final Resources r() {
        return getResources();
    }

    public final String u(int resId) {
        return getString(resId);
    }

    public final FragmentManager i() {
        return getChildFragmentManager();
    }

    public final LifecycleOwner v() {
        return getViewLifecycleOwner();
    }

    public final void f0(@NonNull Intent intent) {
        startActivity(intent);
    }

    public final void g0() {
        dismiss();
    }

    public final <I, O> ActivityResultLauncher<I> X(
            @NonNull ActivityResultCallback<O> callback, @NonNull ActivityResultContract<I, O> contract) {
        return registerForActivityResult(contract, callback);
    }
}
