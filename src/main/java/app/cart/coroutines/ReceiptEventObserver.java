/*
 * Observes one-shot events and acts on their content. Kind 0 handles a checkout response,
 * optionally raising a notification first, and any other kind prints a debit receipt on the shared
 * printer. Both branches take the content through getContentIfNotHandled and do nothing when it
 * yields null. The printing branch sends a fixed sequence of lines, each through a fresh read of
 * CoroutineKt.printer.
 */
package app.cart.coroutines;

import androidx.lifecycle.Observer;

import com.cyvelin.cashier.gen.ui.cart.CartFragment;
import com.cyvelin.cashier.gen.ui.debits.DebitsFragment;
import com.cyvelin.core.data.events.Event;

import app.model.CheckoutResponse;
import app.model.DebitPrintingData;
import app.printing.Printer;
import app.common.CoroutineKt;
import app.common.FormatUtils;
import app.utils.NotificationUtils;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ReceiptEventObserver implements Observer {
    /**
     * Chooses the branch: 0 for checkout events and every other value for debit receipt printing.
     * The event's content must have the matching type, since it is cast without a check.
     */
    public final int kind;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                Event event = (Event) obj;
                int cartDefault = CartFragment.DEFAULT_VALUE;
                CheckoutResponse checkoutResponse = (CheckoutResponse) event.getContentIfNotHandled();
                if (checkoutResponse != null) {
                    // The notification uses fixed title and body texts and is raised only when the
                    // response sets shouldNotify. handleCheckout runs either way, after it.
                    if (checkoutResponse.shouldNotify) {
                        NotificationUtils.showNotification("تحقق من المخزن", "انخفضت كمية بعض المواد عن الحد الادنى", 0, 4);
                    }
                    app.network.CoroutineKt.handleCheckout(checkoutResponse);
                    return;
                }
                return;
            default:
                Event event2 = (Event) obj;
                int debitsDefault = DebitsFragment.DEFAULT_FLAGS;
                DebitPrintingData debitPrintingData = (DebitPrintingData) event2.getContentIfNotHandled();
                if (debitPrintingData != null) {
                    // If the shared printer is not set, nothing is printed and an
                    // UninitializedPropertyAccessException is thrown. The same check is repeated
                    // before every later line, so a printer cleared partway leaves a partial
                    // receipt followed by that exception.
                    Printer printer = CoroutineKt.printer;
                    if (printer != null) {
                        printer.applyStyle(printer.getDefaultStyle());
                        String str = debitPrintingData.localUser.userName;
                        // The local user's name and location lines are each optional: a null value
                        // skips that line without affecting the rest.
                        if (str != null) {
                            Printer printer2 = CoroutineKt.printer;
                            if (printer2 != null) {
                                printer2.printText(str + "\n", 40.0f, true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("printer");
                                throw null;
                            }
                        }
                        String str2 = debitPrintingData.localUser.location;
                        if (str2 != null) {
                            Printer printer3 = CoroutineKt.printer;
                            if (printer3 != null) {
                                printer3.printText(str2 + "\n", 27.0f, true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("printer");
                                throw null;
                            }
                        }
                        Printer printer4 = CoroutineKt.printer;
                        if (printer4 != null) {
                            // A divider is 27 hyphens followed by a newline. The same divider is
                            // printed three times, separating the header, the amount and customer
                            // block, and the print date.
                            printer4.printText(kotlin.text.StringsKt.repeat("-", 27) + "\n", 27.0f, false);
                            Printer printer5 = CoroutineKt.printer;
                            if (printer5 != null) {
                                // The amount block is a fixed label line followed by netDebit as
                                // formatted by FormatUtils.formatAmount. Both lines are sent with
                                // 50.0f and true, the largest value used on this receipt.
                                printer5.printText("المبلغ\n", 50.0f, true);
                                Printer printer6 = CoroutineKt.printer;
                                if (printer6 != null) {
                                    SimpleDateFormat simpleDateFormat = FormatUtils.dateFormat;
                                    printer6.printText(FormatUtils.formatAmount(debitPrintingData.netDebit) + "\n", 50.0f, true);
                                    Printer printer7 = CoroutineKt.printer;
                                    if (printer7 != null) {
                                        printer7.printText("اسم الزبون\n", 50.0f, true);
                                        Printer printer8 = CoroutineKt.printer;
                                        if (printer8 != null) {
                                            // The customer name ends with two newlines, leaving
                                            // one blank line before the next divider. Unlike the
                                            // local user's fields, it is concatenated without a
                                            // null check, so a null name prints as the text
                                            // "null".
                                            printer8.printText(debitPrintingData.user.getName() + "\n\n", 50.0f, true);
                                            Printer printer9 = CoroutineKt.printer;
                                            if (printer9 != null) {
                                                printer9.printText(kotlin.text.StringsKt.repeat("-", 27) + "\n", 27.0f, false);
                                                Printer printer10 = CoroutineKt.printer;
                                                if (printer10 != null) {
                                                    printer10.printText("تاريخ الطباعة\n", 27.0f, false);
                                                    // The print time is the current device time,
                                                    // formatted as a two-digit day, an unpadded month
                                                    // and the year, then three spaces and a 12-hour time
                                                    // with an AM/PM marker. Locale.ENGLISH keeps the
                                                    // digits and the marker in Latin form whatever the
                                                    // device language.
                                                    String format = new SimpleDateFormat("dd/M/yyyy   hh:mm aa", Locale.ENGLISH).format(new Date());
                                                    Printer printer11 = CoroutineKt.printer;
                                                    if (printer11 != null) {
                                                        printer11.printText(format + "\n", 27.0f, false);
                                                        Printer printer12 = CoroutineKt.printer;
                                                        if (printer12 != null) {
                                                            printer12.printText(kotlin.text.StringsKt.repeat("-", 27) + "\n", 27.0f, false);
                                                            Printer printer13 = CoroutineKt.printer;
                                                            if (printer13 != null) {
                                                                // The footer is two fixed lines of text sent at
                                                                // 22.0f, the smallest value used here.
                                                                printer13.printText("شركة المثال للتقنية\n07000000000", 22.0f, false);
                                                                Printer printer14 = CoroutineKt.printer;
                                                                if (printer14 != null) {
                                                                    // Four trailing newlines advance blank space after
                                                                    // the footer.
                                                                    printer14.printText("\n\n\n\n", 27.0f, false);
                                                                    return;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("printer");
                                                                    throw null;
                                                                }
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("printer");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("printer");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("printer");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("printer");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("printer");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("printer");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("printer");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("printer");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("printer");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("printer");
                        throw null;
                    }
                    // Reached only when the first printer read is null, before the style is
                    // applied or any text is sent.
                    Intrinsics.throwUninitializedPropertyAccessException("printer");
                    throw null;
                }
                return;
        }
    }

    public ReceiptEventObserver(int i) {
        this.kind = i;
    }
}
