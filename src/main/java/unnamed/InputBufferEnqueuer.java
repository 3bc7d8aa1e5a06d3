/*
 * Declares a start, enqueue, flush and shutdown lifecycle; queueInputBuffer takes the same
 * arguments as MediaCodec.queueInputBuffer.
 */
package unnamed;

/**
 * Hands filled input buffers to a MediaCodec, either on its own thread or directly.
 */
public interface InputBufferEnqueuer {
    void start();

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    /** Waits until every buffer queued so far has reached the codec. */
    void flush();

    void shutdown();
}
