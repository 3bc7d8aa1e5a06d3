/*
 * Mutable buffer record: bytes, flags, end-of-stream marker, length, offset and timestamp.
 */
package unnamed;

public final class BufferState {
    public byte[] data;
    public int flags;
    public boolean endOfStream;
    public int length;
    public int offset;
    public long timestamp;
}
