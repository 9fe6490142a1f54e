/*
 * Parcelable wrapper around one Intent, with IntentParcelCreator as its CREATOR. writeToParcel
 * writes the intent as field id 1, and the creator reads back only that id.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.l_2;

public final class IntentParcel extends h5.a_2 {
    public static final Parcelable.Creator<IntentParcel> CREATOR = new IntentParcelCreator();
    public Intent intent;

    public IntentParcel(Intent intentArg) {
        intent = intentArg;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is handed to the closing call, so the two calls must stay
        // paired around the field writes.
        int intentStartPosition = l_2.s(parcel, 20293);
        l_2.o(parcel, 1, this.intent, flags);
        l_2.t(parcel, intentStartPosition);
    }
}
