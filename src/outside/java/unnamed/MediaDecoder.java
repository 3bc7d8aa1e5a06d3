/*
 * Decoder contract: bind a buffer, dequeue input and output, flush, seek and release.
 */
package unnamed;

public interface MediaDecoder {

    void bindBuffer(BoundedBuffer buffer);

    Object dequeueInputBuffer();

    Object dequeueOutputBuffer();

    void flush();

    void release();

    void seekTo(long position);
}
