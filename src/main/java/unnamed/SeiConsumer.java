/*
 * Copies the rest of the buffer once and writes that payload to every non-null output as one
 * sample; a null array does nothing.
 */
package unnamed;

/**
 * Hands the caption data of an SEI message to the caption track outputs, as one sample each at the
 * message's time (TaskCallbackHolder as a TimedDataCallback; nothing creates that use yet).
 */
public final class SeiConsumer {
    private SeiConsumer() {
    }

    public static void consume(long timeUs, ByteReader buffer, TrackOutputSink[] outputs) {
        if (outputs == null) {
            return;
        }
        int size = buffer.bytesLeft();
        byte[] payload = new byte[size];
        buffer.readBytes(payload, 0, size);
        for (TrackOutputSink output : outputs) {
            if (output != null) {
                // Each output gets its own new ByteReader over the shared copy, so every one reads
                // the payload from its start.
                output.writeData(new ByteReader(payload, size), size, 0);
                // Flag 1 marks a key frame: every caption sample stands alone.
                output.commitSample(timeUs, 1, size, 0, null);
            }
        }
    }
}
