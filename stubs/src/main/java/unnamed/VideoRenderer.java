// Stand-in for the ad SDKs' embedded media player: the video renderer whose codec and sample stream
// the frame release controller drops late frames through. Ads never fill, so no codec is ever open.
package unnamed;

import android.view.Surface;

public class VideoRenderer {
    /** The stream the renderer reads samples from; null until a stream is enabled. */
    public SampleSource sampleStream;
    /** Offset added to stream timestamps to get renderer time. */
    public long streamOffsetUs;
    public final DecoderStats decoderCounters = new DecoderStats();
    /** Buffers queued to the codec and not yet released. */
    public int buffersInCodecCount;
    public SkipListener skipListener;
    public Surface outputSurface;
    public boolean renderedFirstFrame;
    /** Hands the renderer's events to its listener; with no handler nothing is posted. */
    public EventDispatcher eventDispatcher = new EventDispatcher(null, null);
    /** Drops in a row since the last rendered frame. */
    public int consecutiveDroppedFrameCount;
    /** Whether a codec is open; never in this build. */
    public boolean codecOpen;

    /** Counts input buffers dropped before the codec and decoder buffers dropped after it. */
    public void updateDroppedBufferCounters(int droppedInputBufferCount, int droppedDecoderBufferCount) {
        DecoderStats counters = decoderCounters;
        counters.droppedInputBufferCount += droppedInputBufferCount;
        int dropped = droppedInputBufferCount + droppedDecoderBufferCount;
        counters.droppedBufferCount += dropped;
        // Media3 also adds these drops to a pending dropped-frame count that it reports to its
        // listener at a threshold; this stub keeps and reports no such count.
        consecutiveDroppedFrameCount += dropped;
        counters.maxConsecutiveDroppedBufferCount =
                Math.max(consecutiveDroppedFrameCount, counters.maxConsecutiveDroppedBufferCount);
    }

    /**
     * Empties the codec's queues. True would ask the caller to open the codec again; with no codec
     * open there is nothing to flush or reopen, so it is false.
     */
    public boolean flushCodec() {
        buffersInCodecCount = 0;
        return codecOpen;
    }

    /** Opens a codec for the current format; this build ships no video decoder, so none opens. */
    public void initCodec() {
        codecOpen = false;
    }

    /** Told that the first frame reached the output, with the time it was rendered at. */
    public interface Listener {
        void onRenderedFirstFrame(Object output, long renderTimeMs);
    }

    public static final class EventDispatcher {
        public final android.os.Handler handler;
        public final Listener listener;

        public EventDispatcher(android.os.Handler handler, Listener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }
}
