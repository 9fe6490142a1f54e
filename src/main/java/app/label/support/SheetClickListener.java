/*
 * Handles both buttons of the label settings sheet, told apart by the action code given at
 * construction. One branch starts the device settings screen. The other takes the sheet's product
 * argument and the view model's copy count and builds a PrintLabelCoroutine for the view model.
 * Both branches end by calling g0 on the sheet.
 */
package app.label.support;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.model.LabelConfig;

import com.cyvelin.cashier.gen.model.local.models.Product;
import com.cyvelin.cashier.gen.ui.label.LabelSettingsSheet;
import com.cyvelin.cashier.gen.ui.label.LabelViewModel;

import k7.w0_2;

import com.cyvelin.cashier.gen.databinding.SheetLabelSettingsBinding;

public final class SheetClickListener implements View.OnClickListener {

    // 0 opens the system settings, any other value prints the label.
    public final int action;
    public final LabelSettingsSheet sheet;

    public SheetClickListener(LabelSettingsSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                LabelSettingsSheet sheet = this.sheet;
                int index = LabelSettingsSheet.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Settings.ACTION_SETTINGS opens the system-wide settings screen rather than a
                // page of this app.
                sheet.f0(new Intent(Settings.ACTION_SETTINGS));
                sheet.g0();
                return;
            }
            default: {
                LabelSettingsSheet sheet = this.sheet;
                int index = LabelSettingsSheet.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheet, "this$0");
                LabelViewModel viewModel = sheet.getViewModel();
                // The product is read from the sheet's navigation arguments, cast to
                // LabelSettingsSheetArgs.
                Product product = ((LabelSettingsSheetArgs) sheet.navArgs.getValue()).product;
                androidx.viewbinding.ViewBinding binding = sheet.binding;
                // This throws when the sheet's binding is null, before any print work is launched.
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                // As many copies as the count set with + and -.
                LabelConfig config = new LabelConfig(viewModel.count);
                viewModel.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "product");
                // The coroutine captures the product, view model and config; its body builds the
                // Label and sets printJob.
                l5.a_2.v(w0_2.T(viewModel), null, 0, new PrintLabelCoroutine(product, viewModel, config, null), 3);
                sheet.g0();
                return;
            }
        }
    }
}
