package app.printer3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import printerservice.PrinterInterface;

/**
 * Service connection that hands the bound printer service to subclasses
 * and tells them when the service is disconnected.
 */
public abstract class PrinterServiceConnection implements ServiceConnection {

    /**
     * Final, so subclasses react to binding only through onPrinterBound and onPrinterDisconnected.
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // A null binder is ignored, so onPrinterBound never receives a null-derived service.
        if (service != null){
            onPrinterBound(PrinterInterface.Stub.asInterface(service));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        onPrinterDisconnected();
    }

    public abstract void onPrinterBound(PrinterInterface service);
    public abstract void onPrinterDisconnected();
}
