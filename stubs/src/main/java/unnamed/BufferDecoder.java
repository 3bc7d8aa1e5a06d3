// Stand-in for the ad SDKs' embedded media player: a decoder fed input buffers that hands back
// output buffers.
package unnamed;

public interface BufferDecoder {
    Object dequeueInputBuffer();

    void queueSampleBuffer(SampleBuffer inputBuffer);

    Object dequeueOutputBuffer();

    void setOutputStartTimeUs(long outputStartTimeUs);

    void flush();

    void release();
}
