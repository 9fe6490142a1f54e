/*
 * Report periods, each with an Arabic title and a date pattern used to print that period. The
 * constant is parceled by name and restored with valueOf, so the title and pattern are never
 * written to the parcel.
 */
package com.cyvelin.cashier.gen.model.local.enums;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public enum ReportType implements Parcelable {

    /**
     * Pattern gives day, month, year and 12-hour time with an AM/PM marker.
     */
    DAILY("جرد يومي", "dd/M/yyyy hh:mm aa"),

    /**
     * Pattern gives only month and four-digit year, with no day or time.
     */
    MONTHLY("جرد شهري", "M/yyyy");


    public static final Parcelable.Creator<ReportType> CREATOR = new ReportTypeCreator();
    private final String title;


    public final String getDateFormat() {
        return this.dateFormat;
    }

    private final String dateFormat;


    public final String getTitle() {
        return this.title;
    }

    ReportType(String title, String dateFormat) {
        this.title = title;
        this.dateFormat = dateFormat;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // Writing the name keeps the parcel independent of the title and pattern strings.
        out.writeString(this.name());
    }

    public static final class ReportTypeCreator implements Parcelable.Creator {

        @Override
        public final ReportType createFromParcel(Parcel parcel) {
            // A name with no matching constant makes valueOf throw IllegalArgumentException.
            return ReportType.valueOf(parcel.readString());
        }

        @Override
        public final ReportType[] newArray(int i) {
            return new ReportType[i];
        }
    }
}
