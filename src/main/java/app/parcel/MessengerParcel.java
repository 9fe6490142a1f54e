/*
 * Carries a Messenger across a Parcel as its binder alone; MessengerParcelCreator rebuilds a new
 * Messenger around the binder it reads. Equality and hashing both go by that binder, so wrappers
 * built over the same binder match.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcel implements Parcelable {
    public static final Parcelable.Creator<MessengerParcel> CREATOR = new MessengerParcelCreator();
    public Messenger messenger;

    public MessengerParcel(IBinder binder) {
        messenger = new Messenger(binder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(messenger.getBinder());
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else {
            try {
                // An argument of another type throws ClassCastException here, which is caught and
                // answered with false.
                return this.messenger.getBinder().equals(((MessengerParcel) other).messenger.getBinder());
            } catch (ClassCastException e) {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        return messenger.getBinder().hashCode();
    }
}
