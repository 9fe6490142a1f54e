/*
 * Declares the calls a client makes on the receipt service, and a Stub that a service in this
 * process subclasses. Stub registers itself under DESCRIPTOR when it is built. A client passes its
 * bound binder to asInterface to get the typed interface back. None of the calls declare
 * RemoteException, so callers need no try around them.
 */
package printerservice;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the receipt service (recieptservice.com.recieptservice) that
 * printer.PrinterController binds on POSH5-type devices. Size and bold are set before each text;
 * table rows take relative widths and one alignment each (0 left, 1 centre, 2 right).
 */
public interface PrinterInterface extends IInterface {

    void setAlignment(int alignment);

    void setTextSize(float size);

    void setTextBold(boolean bold);

    void printText(String text);

    void printTableText(String[] texts, int[] widths, int[] aligns);

    void printBitmap(Bitmap bitmap);

    /**
     * The service side of the interface, as AIDL lays it out.
     */
    abstract class Stub extends Binder implements PrinterInterface {
        /**
         * asInterface finds the service only under this exact string.
         */
        public static final String DESCRIPTOR = "printerservice.PrinterInterface";

        public Stub() {
            // attachInterface lets queryLocalInterface return this object for DESCRIPTOR.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives the bound service as this interface, or null for a binder that does not serve it.
         * Only a service in this process is reached: no proxy crosses to another process.
         */
        public static PrinterInterface asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof PrinterInterface ? (PrinterInterface) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
