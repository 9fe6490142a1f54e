/*
 * Binder service base registered under a descriptor; subclasses override handleTransaction, which
 * receives each user code after its interface token is checked.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public RemoteStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean dispatched;
        // Codes above LAST_CALL_TRANSACTION go to Binder first and reach handleTransaction only if
        // Binder does not handle them; the default handler returns false.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            dispatched = super.onTransact(code, data, reply, flags);
            if (dispatched) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply);
    }
}
