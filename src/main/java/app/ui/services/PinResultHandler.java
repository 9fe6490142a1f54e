/*
 * Reacts to a PIN check result for a ServicesFragment by using that fragment's binding, strings
 * and view model. Codes other than 0 and 1 are ignored, and every call returns Unit.
 */
package app.ui.services;

import androidx.core.widget.NestedScrollView;
import androidx.navigation.NavDirections;

import com.cyvelin.cashier.gen.R;
import com.cyvelin.cashier.gen.ui.services.ServicesFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.ScrollGridBinding;

import app.ui.ToastUtils;
import app.ui.UiHelper;

// Handles the PIN check result: 0 reports a wrong PIN, 1 continues to the selected destination.
public final class PinResultHandler extends Lambda implements Function1 {
    public final ServicesFragment fragment;

    @Override
    public final Object invoke(Object result) {
        // The argument must be a Number; anything else throws ClassCastException here.
        int code = ((Number) result).intValue();
        if (code == 0) {
            // The binding must be set when a wrong PIN is reported, or checkNotNull throws.
            ScrollGridBinding binding = (ScrollGridBinding) this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            NestedScrollView root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            String message = this.fragment.getString(R.string.wrong_pin);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.wrong_pin)");
            ToastUtils.showErrorSnackbar(root, message);
        } else if (code == 1) {
            // The PIN-alert flag is cleared before the direction is read, so it is already false
            // even if the lookup or navigation below throws.
            this.fragment.getViewModel().setPinAlertShown(false);
            NavDirections direction = this.fragment.getViewModel().getSelectedDirection();
            // A missing direction throws as an uninitialized property, so a destination must be
            // selected before code 1 arrives.
            if (direction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedDirection");
            }

            UiHelper.navigate(direction, this.fragment);
        }

        return Unit.INSTANCE;
    }

    public PinResultHandler(ServicesFragment fragment) {
        // Arity 1 marks this Kotlin Lambda as a one-argument function.
        super(1);
        this.fragment = fragment;
    }
}
