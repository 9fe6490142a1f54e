/*
 * Reacts to LiveData events wrapped in Event, picked by kind, and each branch does nothing when
 * unwrapping yields null. Kind 0 sends a formatted debit record to the shared printer held in
 * CoroutineKt, line by line from header to footer. Kind 1 shows a notification when the checkout
 * response asks for one and then passes it to handleCheckout; other kinds pass the response on
 * without that check.
 */
package app.debits.ui;

import androidx.lifecycle.Observer;

import com.cyvelin.cashier.gen.model.local.models.Debit;
import com.cyvelin.core.data.events.Event;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import common.CoroutineKt;
import app.model.CheckoutResponse;
import app.model.DebitPrintingData;
import printing.ReceiptPrinter;
import kotlin.text.StringsKt;
import app.common.FormatUtils;
import util.NotificationUtils;

public final class ReceiptPrintObserver implements Observer {
    public final int kind;

    public ReceiptPrintObserver(int i) {
        this.kind = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // Prints the receipt of a debit.
                DebitPrintingData data = (DebitPrintingData) ((Event) obj).getContentIfNotHandled();
                if (data != null) {
                    // The header, built by the printer itself, goes first, before any user text.
                    ReceiptPrinter printer = CoroutineKt.printer;
                    printer.printHeader(printer.header());
                    String title = data.localUser.userName;
                    // The user name and location lines are skipped when null, so the receipt can
                    // start straight with the separator.
                    if (title != null) {
                        CoroutineKt.printer.printText(title + "\n", 40.0F, true);
                    }
                    String subtitle = data.localUser.location;
                    if (subtitle != null) {
                        CoroutineKt.printer.printText(subtitle + "\n", 27.0F, true);
                    }
                    // Separators are 27 dashes, printed with 27.0F and false like the other footer
                    // lines.
                    CoroutineKt.printer.printText(StringsKt.repeat("-", 27) + "\n", 27.0F, false);
                    // Each fixed heading line is followed by its value line, both at 50.0F, for
                    // the amount, the name and the date.
                    CoroutineKt.printer.printText("\u0627\u0644\u0645\u0628\u0644\u063a\n", 50.0F, true);
                    Debit debit = data.debit;
                    // A missing debit passes null to FormatUtils.formatAmount instead of failing
                    // here.
                    CoroutineKt.printer.printText(
                            FormatUtils.formatAmount(debit != null ? Integer.valueOf(debit.getAmount()) : null) + "\n",
                            50.0F, true);
                    CoroutineKt.printer.printText("\u0627\u0633\u0645 \u0627\u0644\u0632\u0628\u0648\u0646\n", 50.0F, true);
                    CoroutineKt.printer.printText(data.user.getName() + "\n\n", 50.0F, true);
                    CoroutineKt.printer.printText("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u062f\u064a\u0646\n", 50.0F, true);
                    Debit dateDebit = data.debit;
                    CoroutineKt.printer.printText(
                            FormatUtils.formatDate(dateDebit != null ? dateDebit.getCreationDate() : null) + "\n\n",
                            50.0F, true);
                    Debit detailsDebit = data.debit;
                    // The details heading and text print only when the debit and its details are
                    // both present.
                    if (detailsDebit != null) {
                        String details = detailsDebit.getDetails();
                        if (details != null) {
                            CoroutineKt.printer.printText("\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u062f\u064a\u0646\n",
                                    40.0F, true);
                            CoroutineKt.printer.printText(details + "\n\n", 40.0F, true);
                        }
                    }
                    CoroutineKt.printer.printText(StringsKt.repeat("-", 27) + "\n", 27.0F, false);
                    CoroutineKt.printer.printText("\u062a\u0627\u0631\u064a\u062e \u0627\u0644\u0637\u0628\u0627\u0639\u0629\n",
                            27.0F, false);
                    // The English locale keeps digits and the AM/PM marker the same on any device;
                    // the pattern gives a two-digit day, unpadded month, four-digit year and
                    // 12-hour clock.
                    String printDate = new SimpleDateFormat("dd/M/yyyy   hh:mm aa", Locale.ENGLISH).format(new Date());
                    CoroutineKt.printer.printText(printDate + "\n", 27.0F, false);
                    CoroutineKt.printer.printText(StringsKt.repeat("-", 27) + "\n", 27.0F, false);
                    CoroutineKt.printer.printText("\u0634\u0631\u0643\u0629 \u0627\u0644\u0645\u062b\u0627\u0644\n00000000000",
                            22.0F, false);
                    // Four newlines close the receipt after the footer text.
                    CoroutineKt.printer.printText("\n\n\n\n", 27.0F, false);
                }
                return;
            }
            case 1:
                CheckoutResponse checkoutResponse = (CheckoutResponse) ((Event) obj).getContentIfNotHandled();
                if (checkoutResponse != null) {
                    // The notification comes first, then handleCheckout runs either way.
                    if (checkoutResponse.shouldNotify) {
                        NotificationUtils.show("تحقق من المخزن", "انخفضت كمية بعض المواد عن الحد الادنى", 0, 4);
                    }
                    app.network.CoroutineKt.handleCheckout(checkoutResponse);
                    return;
                }
                return;
            default:
                // Same handling as kind 1 but without the notification check.
                CheckoutResponse orderResponse = (CheckoutResponse) ((Event) obj).getContentIfNotHandled();
                if (orderResponse != null) {
                    app.network.CoroutineKt.handleCheckout(orderResponse);
                }
                return;
        }
    }
}
