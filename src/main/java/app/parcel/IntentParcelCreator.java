package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import h5.b_2;

public final class IntentParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        Intent parsedIntent = null;

        int intentStartPosition = b_2.l(parcel);
        while (parcel.dataPosition() < intentStartPosition) {
            int fieldId = parcel.readInt();
            if ((char) fieldId != '\u0001') {
                b_2.k(parcel, fieldId);
                continue;
            }
            parsedIntent = b_2.b(parcel, fieldId, Intent.CREATOR);
        }
        b_2.e(parcel, intentStartPosition);
        return new IntentParcel(parsedIntent);

    }

    @Override
    public Object[] newArray(int i) {
        return new IntentParcel[i];
    }
}
