/*
 * Bottom sheet that lets the user pick an expiry date for the product passed in its navigation
 * arguments. The constructor builds a date picker that only allows today or later, and sets up
 * lazy access to an InventoryViewModel and to ExpireSheetArgs. B then reads the product's current
 * expiry into expireDate as epoch milliseconds. P wires the set button, the picker's buttons, the
 * date box and the checkbox, and shows the stored date when there is one. expireDate is the state
 * shared between these steps and the listeners built from this sheet.
 */
package com.cyvelin.cashier.gen.ui.inventory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import com.cyvelin.cashier.gen.R;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import com.cyvelin.cashier.gen.databinding.SheetExpireBinding;

import app.ui.events.ClickRouter;

import app.common.FormatUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.inventory.tasks.ExpireSheetBase;
import app.inventory.tasks.ClickHandler;
import app.inventory.tasks.DateSelectionListener;
import app.inventory.tasks.ExpireDateCallback;
import app.inventory.tasks.ExpireSheetArgs;
import app.inventory.tasks.ExpireToggleListener;

public final class ExpireSheet extends ExpireSheetBase<SheetExpireBinding> {
    public static final int DEFAULT_INT = 0;
    public final ViewModelLazy viewModel;

    public final MaterialDatePicker<Long> datePicker;

    /**
     * Epoch milliseconds of the chosen expiry, or null for none; P only shows a date if B has
     * already filled this from the arguments.
     */
    public Long expireDate;

    /**
     * Arguments are parsed lazily from the Bundle that ExpireSheetArgumentsProvider supplies,
     * which throws if the sheet was given none.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ExpireSheetArgs.class), new ExpireSheetArgumentsProvider(this));

    public ExpireSheet() {
        ExpireSheetOwnerProvider ownerProvider = new ExpireSheetOwnerProvider(this);
        // The ViewModel is looked up through a store supplier that returns this sheet's own
        // ViewModelStore.
        this.viewModel = androidx.activity.l_2.h(this, Reflection.getOrCreateKotlinClass(InventoryViewModel.class), new ExpireSheetViewModelStoreProvider(ownerProvider));
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        long today = MaterialDatePicker.todayInUtcMilliseconds();
        // Only days from the start of today in UTC onward can be picked, so earlier dates are
        // disabled.
        CalendarConstraints.DateValidator dateValidator = DateValidatorPointForward.from(today);
        constraintsBuilder.setValidator(dateValidator);
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        builder.setTitleText("اختر تاريخ الصلاحية");
        // The title is given as literal text, so no title resource id is set.
        // The picker opens on today rather than on the stored expiry date.
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds());
        builder.setCalendarConstraints(constraintsBuilder.build());
        builder.setTheme(R.style.DatePickerTheme);
        MaterialDatePicker<Long> datePickerDialog = builder.build();
        this.datePicker = (MaterialDatePicker<Long>) datePickerDialog;
    }

    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
        // A product with no expiry date leaves expireDate null, so P shows neither a date nor a
        // ticked box.
        Date expireDate = ((ExpireSheetArgs) this.navArgs.getValue()).product.getExpireDate();
        this.expireDate = expireDate != null ? Long.valueOf(expireDate.getTime()) : null;
    }

    @Override
    public final void P(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        SheetExpireBinding binding = (SheetExpireBinding) this.binding;
        binding.btnSet.setOnClickListener(new ClickHandler(0, this));
        MaterialDatePicker<Long> picker = this.datePicker;
        DateSelectionListener dateSelectionListener = new DateSelectionListener(new ExpireDateCallback(this));
        picker.addOnPositiveButtonClickListener(dateSelectionListener);
        MaterialDatePicker<Long> picker2 = this.datePicker;
        // The confirm and cancel buttons are wired separately, and the confirmed selection reaches
        // this sheet through ExpireDateCallback.
        picker2.addOnNegativeButtonClickListener(new verify.ClickHandler(7, this));
        ((SheetExpireBinding) this.binding).etDate.setOnClickListener(new ClickRouter(6, this));
        ((SheetExpireBinding) this.binding).etDate.setRawInputType(0);
        ((SheetExpireBinding) this.binding).etDate.setFocusable(true);
        if (this.expireDate != null) {
            TextView textInputEditText = ((SheetExpireBinding) this.binding).etDate;
            // The stored milliseconds are wrapped in a Date and formatted by FormatUtils for
            // display in the box.
            SimpleDateFormat simpleDateFormat = FormatUtils.dateFormat;
            Long date = this.expireDate;
            textInputEditText.setText(FormatUtils.format(new Date(date.longValue())));
            // The box shows the stored date too, or a save would clear it.
            ((SheetExpireBinding) this.binding).cbExpire.setChecked(true);
        }
        ((SheetExpireBinding) this.binding).cbExpire.setOnCheckedChangeListener(new ExpireToggleListener(this));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, SheetExpireBinding> getBindingInflater() {
        return ExpireSheetBindingInflater.INSTANCE;
    }
}
