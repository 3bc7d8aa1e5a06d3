/*
 * InputStream that reads in order across ByteBuffers taken from an iterator, starting at each
 * buffer's position and stopping at its limit. Heap buffers are read through their backing array
 * plus array offset. Direct buffers are read at an absolute address obtained through a memory
 * accessor. getAndCheckNextBuffer loads and counts buffers, updatePos advances a local cursor and
 * loads the next buffer at the limit, and the buffers' own positions end up unchanged.
 */
package unnamed;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {
    public Iterator buffers;
    public ByteBuffer currentBuffer;
    /**
     * read methods return -1 once totalBufferCount equals this value.
     */
    public int bufferCount;
    public byte[] currentBufferArray;
    public int currentBufferArrayOffset;
    public long currentBufferAddress;
    public int currentBufferPosition;
    public int totalBufferCount;
    public boolean usingArrayAccess;

    public final boolean getAndCheckNextBuffer() {
        // The count rises even when the iterator is exhausted.
        this.totalBufferCount++;
        if (!this.buffers.hasNext()) {
            return false;
        }
        this.currentBuffer = (ByteBuffer) this.buffers.next();
        this.currentBufferPosition = this.currentBuffer.position();
        if (this.currentBuffer.hasArray()) {
            this.usingArrayAccess = true;
            byte[] array = this.currentBuffer.array();
            this.currentBufferArray = array;
            this.currentBufferArrayOffset = this.currentBuffer.arrayOffset();
            return true;
        }
        this.usingArrayAccess = false;
        // Direct buffers have no array, so their base address is read from the buffer object at a
        // fixed field offset.
        this.currentBufferAddress = UnsafeAccessor.memoryAccessor.getLong(this.currentBuffer, UnsafeAccessor.BUFFER_ADDRESS_OFFSET);
        this.currentBufferArray = null;
        return true;
    }

    public final void updatePos(int i) {
        int posIncrement = this.currentBufferPosition + i;
        this.currentBufferPosition = posIncrement;
        // The next buffer is loaded only on exact equality with the limit, so a read never steps
        // past the current buffer.
        if (posIncrement == this.currentBuffer.limit()) {
            getAndCheckNextBuffer();
        }
    }

    @Override // java.io.InputStream
    public final int read() {
        int bufferIdx = this.totalBufferCount;
        if (bufferIdx == this.bufferCount) {
            return -1;
        }
        if (this.usingArrayAccess) {
            // Masking with 255 maps the signed byte to 0 through 255, keeping -1 free to mean end
            // of stream.
            int result = this.currentBufferArray[this.currentBufferPosition + this.currentBufferArrayOffset] & 255;
            updatePos(1);
            return result;
        }
        long pos = this.currentBufferPosition + this.currentBufferAddress;
        int result2 = UnsafeAccessor.memoryAccessor.getByte(pos) & 255;
        updatePos(1);
        return result2;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytesInternal, int offset, int length) {
        if (this.totalBufferCount == this.bufferCount) {
            return -1;
        }
        int bytesToRead = this.currentBuffer.limit();
        int bytesToRead2 = this.currentBufferPosition;
        // Reads at most what remains in the current buffer, so one call never spans two buffers
        // and may return less than length. For example, with 10 bytes left and length 64 it
        // returns 10.
        int remaining = bytesToRead - bytesToRead2;
        if (length <= remaining) {
            remaining = length;
        }
        if (this.usingArrayAccess) {
            System.arraycopy(this.currentBufferArray, this.currentBufferPosition + this.currentBufferArrayOffset, bytesInternal, offset, remaining);
            updatePos(remaining);
        } else {
            // The bulk get moves the buffer's position to the local cursor and then restores the
            // saved position. The Buffer casts bind to Buffer.position(int), which avoids
            // depending on the ByteBuffer override added in Java 9.
            int currentPos = this.currentBuffer.position();
            ((Buffer) this.currentBuffer).position(this.currentBufferPosition);
            this.currentBuffer.get(bytesInternal, offset, remaining);
            ((Buffer) this.currentBuffer).position(currentPos);
            updatePos(remaining);
        }
        return remaining;
    }
}
