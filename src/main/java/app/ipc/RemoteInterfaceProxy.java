/*
 * Client side of a binder interface: newRequestParcel starts a request stamped with the
 * descriptor's interface token, and transactAndRead sends it and returns the reply once any remote
 * exception is rethrown.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface {

    public final IBinder remote;

    public final String descriptor;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public RemoteInterfaceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Always recycles data; recycles the reply before rethrowing a RuntimeException, otherwise the
     * caller owns the reply and must recycle it.
     */
    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            remote.transact(code, data, parcel, 0);
            parcel.readException();
        } catch (RuntimeException e) {
            parcel.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return parcel;
    }

    public final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
