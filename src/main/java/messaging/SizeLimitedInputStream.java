/*
 * Caps the total number of bytes read or skipped through the wrapped stream. The budget in
 * remaining starts at 1048577, and every read or skip subtracts what it actually consumed. Once
 * remaining reaches zero, both read methods return -1. mark saves the budget and reset restores it
 * together with the underlying position.
 */
package messaging;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class SizeLimitedInputStream extends FilterInputStream {
    public long markedLimit = -1;
    public long remaining;

    public SizeLimitedInputStream(InputStream inputStream) {
        super(inputStream);
        // Calling getClass makes a null stream fail with NullPointerException at construction
        // rather than at the first read.
        inputStream.getClass();
        // at most 1 MiB + 1 byte can be read through this stream
        this.remaining = 1048577L;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        // Capped by remaining so that callers are never told more bytes are available than the
        // limit allows.
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        this.markedLimit = this.remaining;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            this.remaining--;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        // -1 means mark has never been called, so there is no budget to restore.
        if (this.markedLimit == -1) {
            throw new IOException("Mark not set");
        }
        this.in.reset();
        this.remaining = this.markedLimit;
    }

    @Override // java.io.InputStream
    public final long skip(long n) throws IOException {
        long min = Math.min(n, this.remaining);
        long skip = this.in.skip(min);
        this.remaining -= skip;
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long left = this.remaining;
        if (left == 0) {
            return -1;
        }
        // The request is shrunk to the budget. For example, remaining 10 with length 100 asks for
        // only 10 bytes. The int cast cannot overflow because the minimum never exceeds length.
        int read = this.in.read(buffer, offset, (int) Math.min(length, left));
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }
}
