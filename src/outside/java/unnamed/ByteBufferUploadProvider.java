/*
 * Uploads the bytes of one ByteBuffer through the Cronet UploadDataProvider interface. Each read
 * copies as much as fits into the buffer Cronet supplies, and rewind restarts from the beginning.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteBufferUploadProvider extends UploadDataProvider {

    public final ByteBuffer mOutData;

    public ByteBufferUploadProvider(ByteBuffer byteBuffer) {
        this.mOutData = byteBuffer;
    }

    @Override
    public final long getLength() {
        // The length is the buffer's limit, counted from index 0 regardless of the current
        // position, which matches rewind resetting the position to 0.
        return this.mOutData.limit();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        if (!byteBuffer.hasRemaining()) {
            throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
        }

        int remaining = byteBuffer.remaining();
        ByteBuffer buffer = this.mOutData;
        // If the sink buffer has room for everything that remains, all of it is copied in one put.
        if (remaining >= buffer.remaining()) {

            byteBuffer.put(buffer);
        } else {
            // Otherwise the limit is narrowed to exactly what fits: with 8 bytes of sink space and
            // position 10, the limit becomes 18, 8 bytes are copied, and then the original limit
            // is restored.
            int limit = buffer.limit();
            int position = buffer.position();
            ((Buffer) buffer).limit(byteBuffer.remaining() + position);
            byteBuffer.put(buffer);
            ((Buffer) buffer).limit(limit);
        }

        // The false argument means no read is ever reported as the final chunk.
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        ((Buffer) this.mOutData).position(0);
        uploadDataSink.onRewindSucceeded();
    }
}
