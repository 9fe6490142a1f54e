/*
 * Checked exception for remote calls that received a null argument.
 */
package app.printer3;

import android.os.RemoteException;

public final class NullParameterException extends RemoteException {
    public NullParameterException() {
        super("parameter must be not null!");
    }
}
