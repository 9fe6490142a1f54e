/*
 * Order payment kinds, each with an integer code and a string resource id for its label, and
 * passable in a Parcel. Parceling writes only the constant's name, and the creator rebuilds the
 * entry from it with valueOf. Renaming a constant therefore breaks reading a parcel written under
 * the old name.
 */
package com.cyvelin.cashier.gen.model.local.enums;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.cyvelin.cashier.gen.R;

@Keep
public enum OrderType implements Parcelable {

	PAID(1, R.string.paid),
	DEBIT(2, R.string.paid_later);

	public static final OrderTypeCompanion Companion = new OrderTypeCompanion();
	public static final Parcelable.Creator<OrderType> CREATOR = new OrderTypeCreator();
	private final int type;
	/**
	 * String resource id for the label, not the text itself.
	 */
	private final int typeName;

	private OrderType(int type, int typeName) {
		this.type = type;
		this.typeName = typeName;
	}

	public final int getType() {
		return type;
	}

	public final int getTypeName() {
		return this.typeName;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		// Only the name goes into the parcel; the code and the label id come back from the
		// constant itself.
		out.writeString(this.name());
	}

	public static final class OrderTypeCompanion {
	}

	public static final class OrderTypeCreator implements Parcelable.Creator {

		@Override
		public final OrderType createFromParcel(Parcel parcel) {
			// valueOf throws IllegalArgumentException when no constant has the read name.
			return OrderType.valueOf(parcel.readString());
		}

		@Override
		public final OrderType[] newArray(int i) {
			return new OrderType[i];
		}
	}
}
