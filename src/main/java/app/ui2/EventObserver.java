/*
 * Observer shared by three observed values, picked by the kind fixed at construction. Kind 0 casts
 * to a list and kinds other than 0 and 1 cast to a stats list; both then return without acting.
 * Kind 1 takes an unhandled label from an Event and prints it through the global printer, cast to
 * PrinterController.
 */
package app.ui2;

import android.os.RemoteException;

import androidx.lifecycle.Observer;

import app.model.Label;
import app.printer.PrinterController;
import app.printer2.Printer;

import com.cyvelin.cashier.gen.ui.expenses.ExpensesFragment;
import com.cyvelin.cashier.gen.ui.label.LabelSettingsSheet;
import com.cyvelin.cashier.gen.ui.stats.StatsFragment;
import com.cyvelin.core.data.events.Event;

import java.util.List;

import common.CoroutineKt;

import kotlin.jvm.internal.Intrinsics;

import printservice.PrinterService;

public final class EventObserver implements Observer {

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                List expenses = (List) obj;
                int position = ExpensesFragment.initialPosition;
                return;
            case 1:
                Event event = (Event) obj;
                int index = LabelSettingsSheet.DEFAULT_INDEX;
                Label label = (Label) event.getContentIfNotHandled();
                if (label == null) {
                    return;
                }
                Printer printer = CoroutineKt.printer;
                if (printer == null) {
                    // An unset printer throws rather than skipping the print.
                    Intrinsics.throwUninitializedPropertyAccessException("printer");
                    throw null;
                }
                PrinterController printerController = (PrinterController) printer;
                // With no bound service the label is dropped without error.
                if (printerController.service == null) {
                    return;
                }
                try {
                    // copiesCount 3 runs startPrint and printReceipt three times, then finishPrint
                    // once; 0 or less prints nothing but still calls finishPrint.
                    int copies = label.labelConfig.copiesCount;
                    for (int copy = 0; copy < copies; copy++) {
                        PrinterService service = printerController.service;
                        Intrinsics.checkNotNull(service);
                        service.startPrint();
                        // A null barcode or product name becomes an empty string; storeName is
                        // passed as is.
                        String title = label.barcode;
                        if (title == null) {
                            title = "";
                        }
                        String text = label.productName;
                        if (text == null) {
                            text = "";
                        }
                        printerController.printReceipt(title, text, label.storeName);
                    }
                    PrinterService printService = printerController.service;
                    Intrinsics.checkNotNull(printService);
                    printService.finishPrint();
                    return;
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                List stats = (List) obj;
                int value = StatsFragment.DEFAULT_VALUE;
                return;
        }
    }

    /**
     * Kind selects the branch in onChanged for this instance's whole lifetime.
     */
    public EventObserver(int kind) {
        this.kind = kind;
    }

    public final int kind;
}
