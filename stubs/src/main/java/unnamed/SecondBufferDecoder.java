// Stand-in for the ad SDKs' embedded media player (its second copy): a decoder fed input
// buffers that hands back output buffers.
package unnamed;

public interface SecondBufferDecoder {
    Object dequeueInputBuffer();

    void queueSecondSampleBuffer(SecondSampleBuffer inputBuffer);

    Object dequeueOutputBuffer();

    void setOutputStartTimeUs(long outputStartTimeUs);

    void flush();

    void release();
}
