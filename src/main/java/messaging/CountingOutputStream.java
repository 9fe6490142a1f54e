/*
 * Counts bytes written and discards them. Both branches of every switch do the same thing, so kind
 * has no effect on the count.
 */
package messaging;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public final int kind;
    /**
     * Running total kept as a long, so it can pass Integer.MAX_VALUE bytes.
     */
    public long count = 0;

    public CountingOutputStream(int kind) {
        this.kind = kind;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer) {
        switch (this.kind) {
            case 0:
                this.count += buffer.length;
                return;
            default:
                this.count += buffer.length;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] buffer, int offset, int length) {
        switch (this.kind) {
            case 0:
                // The (offset + length) < 0 test catches int overflow. For example, offset 10 with
                // length Integer.MAX_VALUE wraps to a negative sum and is rejected instead of
                // being counted.
                if (offset < 0 || offset > buffer.length || length < 0 || (offset + length) > buffer.length || (offset + length) < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += length;
                return;
            default:
                if (offset < 0 || offset > buffer.length || length < 0 || (offset + length) > buffer.length || (offset + length) < 0) {
                    throw new IndexOutOfBoundsException();
                }
                this.count += length;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(int b) {
        switch (this.kind) {
            case 0:
                this.count++;
                return;
            default:
                this.count++;
                return;
        }
    }
}
