/*
 * Checks printer rules with the two ReceiptPrinter implementations, app.printer.PrinterController
 * and printer.PrinterController. Each is bound through ReceiptPrintingTest.bindAsCashierDoes, and
 * the device's printed list is compared with the expected calls. One test checks that three other
 * global accessors return the printer set by the bind, and that the alignment values are 0, 1 and
 * 2. The others check the label call sequence, that calls with no bound service record nothing,
 * and the JSON putObject writes.
 */
package com.cyvelin.cashier.gen.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.printing.ReceiptPrinter;
import app.util.CoroutineKt;
import stubs.printer.PrinterStandInService;

/**
 * The rules that printing rests on: one printer for every screen, the alignments the columns use,
 * the label layout, dropped prints while no printer service is bound, and putObject's JSON.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrinterRulesTest {

    @Test
    public void everyScreenPrintsOnTheOnePrinterWithLeftCentreAndRightAsZeroOneTwo() {
        // bindAsCashierDoes stores this printer globally, so each accessor below must return this
        // very object.
        ReceiptPrinter printer = new printer.PrinterController();
        ReceiptPrintingTest.bindAsCashierDoes(printer);
        assertSame(printer, common.CoroutineKt.printer);
        assertSame(printer, app.common.CoroutineKt.printer);
        assertSame(printer, utils.GlobalPrinterKt.getPrinter());
        // header() and getDefaultStyle() both equal the centre value 1.
        assertEquals(Arrays.asList(0, 1, 2, 1, 1),
                Arrays.asList(printer.alignLeft(), printer.alignCenter(), printer.alignRight(),
                        printer.header(), printer.getDefaultStyle()));
    }

    @Test
    public void labelPrintsStoreNameAndProductNameCentredAboveTheBarcode() throws Exception {
        app.printer.PrinterController printer = new app.printer.PrinterController();
        PrinterStandInService device = ReceiptPrintingTest.bindAsCashierDoes(printer);
        // printReceipt takes the barcode first, then the product and store names, yet the output
        // prints the store name first.
        printer.printReceipt("6251234567890", "شاي", "متجر");
        assertEquals(Arrays.asList("align 1", "text 25.0 bold: متجر\n", "text 30.0 bold: شاي\n",
                "barcode: 6251234567890"), device.printed);
    }

    @Test
    public void printsAreDroppedBeforeTheServiceBindsAndAfterItDisconnects() {
        app.printer.PrinterController sunmi = new app.printer.PrinterController();
        printer.PrinterController pos = new printer.PrinterController();
        // These calls come before any bind, so they must return without failing.
        sunmi.printText("x\n", 27.0f, false);
        pos.printText("x\n", 27.0f, false);
        PrinterStandInService device = ReceiptPrintingTest.bindAsCashierDoes(sunmi);
        // After a disconnect, the columns call must not reach the device's binder either.
        sunmi.connection.onServiceDisconnected(null);
        sunmi.printColumns(new String[]{"a"}, new int[]{1}, new int[]{0});
        assertTrue(device.printed.isEmpty());
        device = ReceiptPrintingTest.bindAsCashierDoes(pos);
        pos.serviceConnection.onServiceDisconnected(null);
        pos.printColumns(new String[]{"a"}, new int[]{1}, new int[]{0});
        assertEquals(Collections.emptyList(), device.printed);
    }

    @Test
    public void putObjectStoresTheObjectAsGsonJson() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("PREFERENCES_MANAGER", Context.MODE_PRIVATE);
        // The Arabic text is stored as is, not escaped, in the JSON putObject writes.
        CoroutineKt.putObject(prefs, "User_Key", Collections.singletonMap("userName", "متجر"));
        assertEquals("{\"userName\":\"متجر\"}", prefs.getString("User_Key", null));
    }
}
