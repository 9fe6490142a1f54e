/*
 * Drives a bound printer service for receipt output. The connection callback stores the
 * PrinterService on connect and clears it on disconnect, and bind starts the binding. The print
 * and alignment methods forward to the stored service and return without output while none is
 * stored. Those forwarding methods print or drop remote failures, but printReceipt lets
 * RemoteException reach its caller.
 */
package app.printer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.RemoteException;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.printer3.NullParameterException;
import app.printing.ReceiptPrinter;
import printerservice.PrinterServiceConnection;
import printservice.PrinterService;

public final class PrinterController implements ReceiptPrinter {
    /**
     * These are the codes returned by alignRight and alignCenter. alignment is also what
     * printReceipt sends to setAlignment.
     */
    public int rightAlignment = 2;
    public int alignment = 1;
    public PrinterService service;
    public final PrinterServiceConnection connection = new PrinterServiceConnection() {
        @Override
        public final void onConnected(PrinterService iService) {
            service = iService;
            // Initializes the printer on every new connection.
            try {
                iService.initPrinter();
            } catch (RemoteException e) {
                try {
                    if (false) {
                        throw (NullParameterException) null;
                    }
                    Build.SERIAL.toUpperCase(Locale.ENGLISH).contains("");
                } catch (NullParameterException e2) {
                    e2.printStackTrace();
                }
            }
        }

        @Override
        public final void onDisconnected() {
            // Clearing the field makes later print calls return early until the next connection.
            service = null;
        }
    };

    @Override
    public void setAlignment(int Tag) {
        PrinterService printerService = this.service;
        if (printerService == null) {
            return;
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException is dropped without logging.
            printerService.setAlignment(Tag);
        } catch (RemoteException e) {
        }
    }

    @Override
    public int alignCenter() {
        return this.alignment;
    }

    @Override
    public void disconnect() {
    }

    @Override
    public int alignRight() {
        return this.rightAlignment;
    }

    @Override
    public void printBitmap(Bitmap bitmap) {
        PrinterService printerService = this.service;
        if (printerService == null) {
            return;
        }
        try {
            printerService.printBitmap(bitmap);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void printText(String content, float fontSize, boolean heighLight) {
        Intrinsics.checkNotNullParameter(content, "text");
        PrinterService printerService = this.service;
        if (printerService == null) {
            return;
        }

        try {
            // Highlighted text sends mode 1, otherwise mode 2.
            int mode = heighLight ? 1 : 2;
            if (false) {
                throw (RemoteException) null;
            }
            printerService.setTextMode(mode);
        } catch (RemoteException e) {
            // If setting the mode fails, sendRawData is tried instead. If that also fails, the
            // method returns and the text is not printed.
            try {
                if (heighLight) {
                    PrinterService boldService = this.service;
                    Intrinsics.checkNotNull(boldService);
                    boldService.sendRawData(new byte[]{});
                } else {
                    PrinterService normalService = this.service;
                    Intrinsics.checkNotNull(normalService);
                    normalService.sendRawData(new byte[]{});
                }
            } catch (RemoteException e2) {
                e2.printStackTrace();
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Each step rereads service, and checkNotNull throws NullPointerException if
            // onDisconnected cleared it after the first check.
            PrinterService textService = this.service;
            Intrinsics.checkNotNull(textService);
            textService.printText(content, fontSize);
        } catch (RemoteException e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public void printColumns(String[] content, int[] width, int[] align) {
        Intrinsics.checkNotNullParameter(content, "texts");
        PrinterService printerService = this.service;
        if (printerService == null) {
            return;
        }
        try {
            // The width and align arrays are passed unchecked; only content is required to be
            // non-null.
            printerService.printColumnsText(content, width, align);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    /**
     * Unlike the other print methods, this one does not return early without a service:
     * checkNotNull throws NullPointerException when none is connected. It sets text mode 1, resets
     * the printer and applies alignment. It then prints the optional store name at size 25 and the
     * name at size 30, each with a newline, and finally the barcode through printCode.
     */
    public final void printReceipt(String barcode, String name, String storeName) throws RemoteException {
        PrinterService modeService = this.service;
        Intrinsics.checkNotNull(modeService);
        modeService.setTextMode(1);
        PrinterService resetService = this.service;
        Intrinsics.checkNotNull(resetService);
        resetService.resetPrinter();
        PrinterService alignService = this.service;
        Intrinsics.checkNotNull(alignService);
        alignService.setAlignment(this.alignment);
        if (storeName != null) {
            PrinterService headerService = this.service;
            Intrinsics.checkNotNull(headerService);
            headerService.printText(storeName + "\n", 25.0f);
        }
        PrinterService titleService = this.service;
        Intrinsics.checkNotNull(titleService);
        titleService.printText(name + "\n", 30.0f);
        PrinterService codeService = this.service;
        Intrinsics.checkNotNull(codeService);
        codeService.printCode(barcode);
    }

    @Override
    public void bind(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            PrinterServiceConnection serviceConnection = this.connection;
            if (serviceConnection == null) {
                throw new NullParameterException();
            }
            Intent intent = new Intent();
            intent.setPackage("");
            intent.setAction("");
            // Flag 1 is Context.BIND_AUTO_CREATE. Binding completes asynchronously, so service is
            // normally still null right after the first bind, and onConnected sets it later.
            context.getApplicationContext().bindService(intent, serviceConnection, 1);
            PrinterService printerService = this.service;
            if (printerService == null) {
                return;
            }
            try {
                // When a service remains from an earlier connection, bind also refreshes the
                // printer state, ignoring a RemoteException.
                printerService.updatePrinterState();
            } catch (RemoteException e) {
            }
        } catch (NullParameterException e2) {
            e2.printStackTrace();
        }
    }
}
