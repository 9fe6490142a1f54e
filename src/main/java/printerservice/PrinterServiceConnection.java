/*
 * Turns the platform's ServiceConnection callbacks into two typed ones; the final overrides leave
 * subclasses only onConnected and onDisconnected to write.
 */
package printerservice;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import printservice.PrinterService;

/**
 * Service connection that hands the bound printer service to app.printer.PrinterController and
 * tells it when the service is disconnected.
 */
public abstract class PrinterServiceConnection implements ServiceConnection {

    /**
     * A binder that does not serve PrinterService is ignored, so onConnected never receives null.
     */
    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // A null binder also yields null here and is skipped.
        PrinterService service = PrinterService.Stub.asInterface(binder);
        if (service != null) {
            onConnected(service);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Called on every disconnect, even when onConnected was skipped for a binder that did not
        // serve PrinterService.
        onDisconnected();
    }

    public abstract void onConnected(PrinterService service);

    public abstract void onDisconnected();
}
