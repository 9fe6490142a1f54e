/*
 * Reads 16-bit values from a window of a ByteBuffer that starts at offset and spans length bytes.
 * A read at or past the window's end gives 0.
 */
package util.buffer;

import com.onesignal.d2_2;

import java.nio.ByteBuffer;

public class ByteBufferReader {

    public ByteBuffer buffer;
    public int length;
    public int offset;
    public int version;

    public ByteBufferReader() {
        // The first construction creates the shared static instance. Later constructions reuse it.
        if (d2_2.u == null) d2_2.u = new d2_2();
    }

    public final int getShortAt(int index) {
        // Indexes at or past length return 0 instead of reading the buffer. Otherwise index is
        // added to offset as a byte position: offset 100 and index 4 read the short at byte 104.
        if (index >= length) return 0;
        return buffer.getShort(offset + index);
    }
}
