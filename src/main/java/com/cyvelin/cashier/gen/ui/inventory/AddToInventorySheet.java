/*
 * Form for setting a product's stock amount and its low-quantity warning. The product comes from
 * the navigation arguments, which are read lazily through ArgumentsProvider into
 * AddToInventorySheetArgs. InventoryViewModel is resolved through this package's OwnerProvider and
 * ViewModelStoreProvider. P fills the inputs from the product's two tracking flags before it
 * attaches the button and checkbox listeners.
 */
package com.cyvelin.cashier.gen.ui.inventory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.l_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import app.inventory.tasks.AddToInventorySheetArgs;
import app.inventory.tasks.AmountToggleListener;
import app.inventory.tasks.AddToInventorySheetBase;
import app.inventory.tasks.WarningToggleListener;
import app.listeners.ButtonClickListener;

import com.cyvelin.cashier.gen.databinding.SheetAddAmountBinding;

import app.parcel.ViewInflater;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AddToInventorySheet extends AddToInventorySheetBase<SheetAddAmountBinding> {
    public static final int INITIAL_VALUE;

    /**
     * Parsed from the fragment's arguments on the first getValue; ArgumentsProvider throws if the
     * fragment has none.
     */
    public final NavArgsLazy itemViewModel = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(AddToInventorySheetArgs.class),
            new ArgumentsProvider(this));

    /**
     * Created in the constructor, with this sheet as the owner of the store it uses.
     */
    public final ViewModelLazy inventoryViewModel;

    static {
        INITIAL_VALUE = 0;
    }

    public AddToInventorySheet() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        inventoryViewModel = l_2.h(this, Reflection.getOrCreateKotlinClass(InventoryViewModel.class), new ViewModelStoreProvider(ownerProvider));
    }

    /**
     * The checkbox listeners are attached after the pre-fill, so the setChecked calls above them
     * fire no listener.
     */
    @Override
    public final void P(View view) {
        ((SheetAddAmountBinding) binding).btnSet.setOnClickListener(new ButtonClickListener(7, this));

        // The warning field starts disabled and is enabled only for a product that tracks low
        // quantity.
        ViewInflater.disable(((SheetAddAmountBinding) binding).etWarning);
        // areEqual against TRUE treats a null flag the same as false, so a product whose flag is
        // unset leaves both fields empty.
        if (Intrinsics.areEqual(((AddToInventorySheetArgs)itemViewModel.getValue()).product.getTrackLowQuantity(), Boolean.TRUE)) {
            ViewInflater.enable(((SheetAddAmountBinding) binding).etWarning);
            ((SheetAddAmountBinding) binding).cbWarning.setChecked(true);
            ((SheetAddAmountBinding) binding).etWarning.setText(String.valueOf(((AddToInventorySheetArgs)itemViewModel.getValue()).product.getLowQuantity()));
        }

        // Only the amount text and its box are set here; this block does not change whether the
        // amount field is enabled.
        if (Intrinsics.areEqual(((AddToInventorySheetArgs)itemViewModel.getValue()).product.getTrackQuantity(), Boolean.TRUE)) {
            ((SheetAddAmountBinding) binding).etAmount.setText(String.valueOf(((AddToInventorySheetArgs)itemViewModel.getValue()).product.getQuantity()));
            // The box shows the tracking too, or a save would switch it off.
            ((SheetAddAmountBinding) binding).cbAmount.setChecked(true);
        }

        ((SheetAddAmountBinding) binding).cbAmount.setOnCheckedChangeListener(new AmountToggleListener(this));
        ((SheetAddAmountBinding) binding).cbWarning.setOnCheckedChangeListener(new WarningToggleListener(this));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, SheetAddAmountBinding> getBindingInflater() {
        // The same shared instance is returned on every call rather than a new one.
        return SheetBindingInflater.INSTANCE;
    }
}
