/*
 * Collects bytes into a buffer of the expected total, skipping the final copy when the total
 * matched.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * A byte stream sized up front for a file of known length: when the data fills the buffer
 * exactly, toByteArray hands out that buffer instead of copying it.
 */
public final class ByteArrayBuffer extends ByteArrayOutputStream {
    public ByteArrayBuffer(int initialSize) {
        super(initialSize);
    }

    @Override
    public synchronized byte[] toByteArray() {
        if (count == buf.length) {
            // The stream's own array is returned, so take it only after the last write.
            return buf;
        }
        return super.toByteArray();
    }
}
