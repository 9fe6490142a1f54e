/*
 * Writes and reads values in an Android Parcel, grouped into keyed fields. Each field starts with
 * a two-int header holding the field's byte size and its key. writeFieldHeader back-fills the size
 * of the previous field, so patchSize must run once after the last field for its size to be filled
 * in too. Readers call seekKey to skip whole fields until the wanted key, then read that field's
 * values in the order they were written. copy makes a nested stream over the same Parcel that
 * shares the method and class maps.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.activity.e_2;

import collections.LookupMap;

import java.lang.reflect.Method;

public final class ParcelStream extends ParcelBase {

    public final int endPosition;
    public final Parcel parcel;
    /**
     * Key of the field still open for writing, whose size patchSize fills in; -1 when none is
     * open.
     */
    public int pendingKey;
    public final SparseIntArray offsets; // field key to position
    public final String prefix;
    /**
     * readKey is the key of the header last read, and readPosition is the end of that field. A
     * readKey of -1 means no header has been read yet.
     */
    public int readKey;
    public int readPosition;
    public final int startPosition;

    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupMap<>(), new LookupMap<>(), new LookupMap<>());
    }

    public ParcelStream(Parcel parcel, int startPos, int endPos, String dashes, LookupMap<String, Method> writeMethods, LookupMap<String, Method> readMethods, LookupMap<String, Class> classes){
        super(writeMethods, readMethods, classes);
        this.offsets = new SparseIntArray();
        this.readKey = -1;
        this.pendingKey = -1;
        this.parcel = parcel;
        this.startPosition = startPos;
        this.endPosition = endPos;
        this.readPosition = startPos;
        this.prefix = dashes;
    }

    @Override
    public final ParcelStream copy() {
        Parcel parcel = this.parcel;
        int position = parcel.dataPosition();
        int readPos = readPosition;
        // The child starts at the parcel's current position. It ends at endPosition when nothing
        // has been sought yet, otherwise at readPosition, the end of the field last found by
        // seekKey.
        return new ParcelStream(parcel, position, (readPos == startPosition) ? endPosition : readPos, e_2.c(new StringBuilder(), prefix, "  "), writeMethods, readMethods, classes);
    }

    @Override
    public final boolean seekKey(int key){
        while (true) {
            int readPosition = this.readPosition;
            int end = endPosition;
            // At the end of the range, the answer rests on the last header read.
            if (readPosition >= end) return !(readKey != key);
            int currentKey = readKey;
            if (currentKey == key) return true;
            // A larger key means the wanted one was passed, which is correct only when fields were
            // written in ascending key order.
            if (currentKey > key) return false;

            parcel.setDataPosition(this.readPosition);
            // Reading the header leaves the parcel just past it, so after a true result the
            // field's values come next.
            int size = parcel.readInt();
            this.readKey = parcel.readInt();
            this.readPosition += size;
        }
    }

    @Override
    public final boolean readBoolean(){
        return this.parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray(){
        int length = this.parcel.readInt();
        // writeByteArray marks null with -1; a length of 0 gives an empty array.
        if (length < 0) return null;
        byte[] bytes = new byte[length];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public final CharSequence readCharSequence(){
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public final int readInt()
    {
        return this.parcel.readInt();
    }


    @Override
    public final  <T extends Parcelable> T readParcelable(){
        return this.parcel.readParcelable(ParcelStream.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return this.parcel.readString();
    }

    @Override
    public final void writeFieldHeader(int key)
    {
        patchSize();
        pendingKey = key;
        offsets.put(key, parcel.dataPosition());
        // 0 is a placeholder size that patchSize overwrites when the next header or final patch
        // comes.
        writeInt(0);
        writeInt(key);
    }

    @Override
    public final void writeBoolean(boolean value)
    {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] bytes){
        if (bytes != null) {
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
            return;
        }
        parcel.writeInt(-1);
    }

    @Override
    public final void writeCharSequence(CharSequence charSequence)
    {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public final void writeInt(int i) {
        this.parcel.writeInt(i);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String str) {
        this.parcel.writeString(str);
    }

    public final void patchSize() {
        int key = pendingKey;
        if (key >= 0) {
            int start = offsets.get(key);
            int position = parcel.dataPosition();
            parcel.setDataPosition(start);
            // The size counts from the start of the header: a header at 100 followed by one int
            // ends at 112 and stores 12.
            parcel.writeInt(position - start);
            parcel.setDataPosition(position);
        }
    }
}
