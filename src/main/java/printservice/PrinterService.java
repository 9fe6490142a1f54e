/*
 * Declares the calls of the built-in printer service, with the same Stub pattern as
 * PrinterInterface. Every call declares RemoteException, so Java callers must handle it around
 * each print step. A client gets this interface from Stub.asInterface on the binder that
 * PrinterServiceConnection receives. Null there means the binder is not this service, and
 * onConnected is then never called.
 */
package printservice;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the built-in printer service that app.printer.PrinterController binds on
 * Sunmi-style devices. Text prints in the current text mode at the size given with each line;
 * columns take relative widths and one alignment each (0 left, 1 centre, 2 right); printCode prints
 * a barcode. A label job is framed by startPrint and finishPrint.
 */
public interface PrinterService extends IInterface {

    void initPrinter() throws RemoteException;

    void resetPrinter() throws RemoteException;

    void updatePrinterState() throws RemoteException;

    void setAlignment(int alignment) throws RemoteException;

    /**
     * Mode 1 prints bold and mode 2 plain.
     */
    void setTextMode(int mode) throws RemoteException;

    void printText(String text, float size) throws RemoteException;

    void printColumnsText(String[] texts, int[] widths, int[] aligns) throws RemoteException;

    void printBitmap(Bitmap bitmap) throws RemoteException;

    void printCode(String code) throws RemoteException;

    void sendRawData(byte[] data) throws RemoteException;

    void startPrint() throws RemoteException;

    void finishPrint() throws RemoteException;

    /**
     * The service side of the interface, as AIDL lays it out.
     */
    abstract class Stub extends Binder implements PrinterService {
        /**
         * Differs from PrinterInterface's descriptor, so neither Stub answers for the other.
         */
        public static final String DESCRIPTOR = "printservice.PrinterService";

        public Stub() {
            // Registers this object so that queryLocalInterface finds it under DESCRIPTOR in this
            // process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives the bound service as this interface, or null for a binder that does not serve it.
         * Only a service in this process is reached: no proxy crosses to another process.
         */
        public static PrinterService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            // The instanceof check turns a local object of another type into null rather than a
            // ClassCastException.
            return local instanceof PrinterService ? (PrinterService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
