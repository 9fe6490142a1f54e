package app.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import functions.Function3;
import viewbinding.ViewBinding;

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
        // The dialog is built with the theme stored in r0.
        BottomSheetDialog dialog = new BottomSheetDialog(j(), this.r0);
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

    @CallSuper @Override public void F() {
        super.F();
        // Dropping the binding here avoids holding the views after F runs.
        binding = null;
        // The listeners are removed so the dialog holds no callbacks into this fragment after F.
        if (x0 != null) {
            x0.setOnDismissListener(null);
        }
        if (x0 != null) {
            x0.setOnCancelListener(null);
        }
    }

    public final <T> void observe(@NonNull final LiveData<T> liveData, Observer<T> block) {
        // Observes with the owner from v(), so observers are removed along with that owner.
        liveData.observe(v(), block);
    }
}
