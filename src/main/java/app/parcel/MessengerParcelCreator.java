/*
 * Rebuilds a MessengerParcel from the single strong binder that MessengerParcel.writeToParcel
 * writes, so both sides must agree on that layout.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new MessengerParcel(parcel.readStrongBinder());
    }

    @Override
    public Object[] newArray(int size) {
        return new MessengerParcel[size];
    }
}
