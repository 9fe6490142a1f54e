/*
 * Bottom sheet whose binding comes from AboutUsSheetInflater. Once the view exists, a
 * ButtonClickListener built with 0 and this sheet is set on the bound text view.
 */
package com.cyvelin.cashier.gen.ui.about;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.binding.ItemTextBinding;

import kotlin.jvm.functions.Function3;

import app.ui.base.BaseBottomSheetDialogFragment;
import app.listeners.ButtonClickListener;

public final class AboutUsSheet extends BaseBottomSheetDialogFragment<ItemTextBinding> {
    public static final int DEFAULT_FLAG;

    @Override
    public final void onViewCreated(View view) {
        ((ItemTextBinding) this.binding).text.setOnClickListener(new ButtonClickListener(0, this));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, ItemTextBinding> getBindingInflater() {
        return AboutUsSheetInflater.INSTANCE;
    }

    static {
        // Set in the static initializer, so the field is not a compile-time constant copied into
        // callers.
        DEFAULT_FLAG = 0;
    }

}
