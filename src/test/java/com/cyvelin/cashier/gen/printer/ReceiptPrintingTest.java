/*
 * bindAsCashierDoes, also used by PrinterRulesTest, creates the printer service and registers its
 * binder so a bind to its component reaches it. It then sets the given printer as the global one
 * and binds it, idling the main looper before returning the device. The report test prints a short
 * inventory report through app.util.CoroutineKt.printer on each of the two controllers and
 * compares the recorded calls.
 */
package com.cyvelin.cashier.gen.printer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.printing.ReceiptPrinter;
import globals.GlobalsKt;
import stubs.printer.PrinterStandInService;

/**
 * The printer that Cashier picks for the device is bound at start, and the daily
 * inventory report prints on it through the global printer the stats screen reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiptPrintingTest {

    /** Binds printer as Cashier does, with the printer device stand-in behind the bind. */
    static PrinterStandInService bindAsCashierDoes(ReceiptPrinter printer) {
        Application app = RuntimeEnvironment.getApplication();
        PrinterStandInService device = Robolectric.buildService(PrinterStandInService.class).create().get();
        // This hands Robolectric the device's binder to return when that component is bound.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PrinterStandInService.class), device.onBind(null));
        GlobalsKt.setPrinter(printer);
        GlobalsKt.getPrinter().bind(app);
        // Robolectric delivers the service connection on the main looper, so without this idle the
        // printer would not be connected yet.
        shadowOf(Looper.getMainLooper()).idle();
        return device;
    }

    @Test
    public void dailyInventoryReportPrintsOnTheSunmiPrinterAndOnThePosPrinter() {
        List<String> expected = Arrays.asList(
                "align 1",
                "text 30.0 bold: جرد يومي\n",
                "columns [2, 2] [0, 2]: شاي | 3",
                "feed 4");
        for (ReceiptPrinter printer : new ReceiptPrinter[]{
                new app.printer.PrinterController(), new printer.PrinterController()}) {
            PrinterStandInService device = bindAsCashierDoes(printer);
            // The stats screen's print menu, as StatsFragment calls the printer.
            ReceiptPrinter report = app.util.CoroutineKt.printer;
            report.write(report.initCommand());
            report.printText("جرد يومي\n", 30.0f, true);
            // The second column uses the printer's right alignment, which the device records as 2.
            report.printColumns(new String[]{"شاي", "3"}, new int[]{2, 2}, new int[]{0, report.getAlignRight()});
            // The text is four line breaks only, so it is recorded as "feed 4" rather than as
            // text.
            report.printText("\n\n\n\n", 27.0f, false);
            // Each pass binds a new device, so its list holds only that controller's calls.
            assertEquals(expected, device.printed);
        }
    }
}
