/*
 * Binds to an external receipt print service by its explicit package and class name. Print calls
 * are forwarded to the PrinterInterface delivered by the connection callback. Until onPrinterBound
 * runs, and after onPrinterDisconnected, callback is null and every print call silently does
 * nothing. alignCenter and alignRight just return the stored values 1 and 2.
 */
package printer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import app.printing.ReceiptPrinter;
import app.printer3.NullParameterException;
import app.printer3.PrinterServiceConnection;
import kotlin.jvm.internal.Intrinsics;
import printerservice.PrinterInterface;

public final class PrinterController implements ReceiptPrinter {

    /**
     * The only place callback is set or cleared: bound service events store the interface, and
     * disconnection nulls it.
     */
    public final PrinterServiceConnection serviceConnection = new PrinterServiceConnection() {
        @Override
        public final void onPrinterDisconnected() {
            PrinterController.this.callback = null;
        }

        @Override
        public final void onPrinterBound(PrinterInterface printerInterface) {
            PrinterController.this.callback = printerInterface;
        }
    };

    public int alignment = 1;
    public int rightAlignment = 2;

    public PrinterInterface callback;

    @Override
    public void bind(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            PrinterServiceConnection printerServiceConnection = this.serviceConnection;
            if (printerServiceConnection == null) {
                throw new NullParameterException();
            }
            Intent intent = new Intent();
            intent.setClassName("recieptservice.com.recieptservice", "recieptservice.com.recieptservice.service.PrinterService");
            // Binding goes through the application context, so it is not tied to the calling
            // screen. The flag 1 is Context.BIND_AUTO_CREATE, which starts the service if it is
            // not running. The call returns before the connection exists, so prints issued right
            // after bind are dropped until onPrinterBound fires.
            context.getApplicationContext().bindService(intent, printerServiceConnection, 1);
        } catch (NullParameterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void disconnect() {
    }

    @Override
    public int alignRight() {
        return this.rightAlignment;
    }

    @Override
    public void setAlignment(int alignment) {
        PrinterInterface printerInterface = this.callback;
        if (printerInterface != null) {
            printerInterface.setAlignment(alignment);
        }
    }

    @Override
    public void printBitmap(Bitmap bitmap) {
        PrinterInterface printerInterface = this.callback;
        if (printerInterface != null) {
            printerInterface.printBitmap(bitmap);
        }
    }

    @Override
    public void printText(String text, float f, boolean z) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Size is set first, then bold, then the text. callback is read again before each step, so
        // if it becomes null partway through, the remaining steps are skipped.
        PrinterInterface printerInterface = this.callback;
        if (printerInterface != null) {
            printerInterface.setTextSize(f);
        }
        PrinterInterface printerInterface2 = this.callback;
        if (printerInterface2 != null) {
            printerInterface2.setTextBold(z);
        }
        PrinterInterface printerInterface3 = this.callback;
        if (printerInterface3 != null) {
            printerInterface3.printText(text);
        }
    }

    @Override
    public int alignCenter() {
        return this.alignment;
    }

    @Override
    public void printColumns(String[] texts, int[] widths, int[] aligns) {
        // Only texts is checked for null; widths and aligns go to printTableText unchecked.
        Intrinsics.checkNotNullParameter(texts, "texts");
        PrinterInterface printerInterface = this.callback;
        if (printerInterface != null) {
            printerInterface.printTableText(texts, widths, aligns);
        }
    }
}
