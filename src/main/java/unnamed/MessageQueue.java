/*
 * Releases or drops decoded video frames in timestamp order. seekIndex holds queued frame times.
 * drain peeks at the oldest and lets decoder choose an action through getFrameReleaseAction. On
 * release, drain applies any pending format change and reports the frame to the consumer's
 * listener; on drop, it posts a render task. pendingTimestamps and pendingFormats hold changes
 * keyed by time, picked up when a frame at that time is handled. lastTimestamp carries the current
 * stream offset into each decision.
 */
package unnamed;

import android.os.SystemClock;

import io.bidmachine.media3.common.Format;

import java.util.NoSuchElementException;

public final class MessageQueue {

    public final FormatHolder renderer;

    public final Player decoder;

    public final TimePair sampleBuffer;

    public final TimedQueue pendingFormats;


    public final LongRingBuffer seekIndex;
    public final TimedQueue pendingTimestamps;

    public FormatSize currentFormat;
    public long lastTimestamp;
    // Presentation time of the newest frame handed in; unset until the first one.
    public long lastInputTimeUs = -9223372036854775807L;

    public long lastReleaseTime;

    public MessageQueue(FormatHolder renderer, Player decoder) {
        this.renderer = renderer;
        this.decoder = decoder;
        sampleBuffer = new TimePair();
        pendingFormats = new TimedQueue(0);
        pendingTimestamps = new TimedQueue(0);
        // 16 is already a power of two, so the branch is skipped and mask is 15. Ring indexes wrap
        // by masking with it.
        LongRingBuffer buffer = new LongRingBuffer(0);
        // capacity rounded up to a power of two
        int capacity = 16;
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }
        buffer.head = 0;
        buffer.size = 0;
        buffer.data = new long[capacity];
        buffer.mask = capacity - 1;
        seekIndex = buffer;
        // unset time
        lastReleaseTime = -9223372036854775807L;
        currentFormat = FormatSize.UNKNOWN;
    }

    /**
     * Loops until seekIndex is empty or the decoder answers 5. A frame leaves seekIndex only on
     * release or drop, and each of those also removes one pendingItems entry.
     */
    public void drain(long positionUs, long totalTimeUs) {
        FormatHolder playbackTask = renderer;
        MediaPlaybackHolder textureConsumer = (MediaPlaybackHolder) playbackTask.consumer;
        while (true) {
            int size = seekIndex.size;
            if (size == 0) {
                return;
            }
            if (size == 0) {
                throw new NoSuchElementException();
            }
            long seekByte = seekIndex.data[seekIndex.head];
            // A new stream offset found for this frame's time replaces lastTimestamp and is
            // reported to the decoder before the release decision, so the decision already uses
            // the new offset.
            Long consumedAmount = (Long) pendingTimestamps.pollFloor(seekByte);
            Player decoder = this.decoder;
            if (consumedAmount != null && consumedAmount != lastTimestamp) {
                lastTimestamp = consumedAmount;
                decoder.onStreamOffsetChanged(2);
            }
            int sampleResult = decoder.getFrameReleaseAction(seekByte, positionUs, totalTimeUs, lastTimestamp, false, false, sampleBuffer);
            // Answers 0 and 1 release the frame, 2 and 3 drop it, 4 asks again about the same head
            // entry, 5 stops until the next drain, and any other answer throws.
            switch (sampleResult) {
                case 0:
                case 1:
                    seekByte = seekIndex.remove();
                    FormatSize format = (FormatSize) pendingFormats.pollFloor(seekByte);
                    // Only a known format that differs from the current one triggers an update, so
                    // a repeated equal format posts nothing.
                    if (format != null && !format.equals(FormatSize.UNKNOWN) && !format.equals(currentFormat)) {
                        currentFormat = format;
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.width = format.width;
                        formatBuilder.height = format.height;
                        formatBuilder.sampleMimeType = MimeTypes.normalize("video/raw");
                        playbackTask.format = new Format(formatBuilder);
                        textureConsumer.executor.execute(new TwoArgDispatchRunnable(7, playbackTask, format));
                    }
                    Player player = decoder;
                    player.state = 3;
                    // This getClass call, and the one on callback below, throws
                    // NullPointerException at once if the reference is null. The elapsed-realtime
                    // milliseconds are stored as microseconds.
                    player.clock.getClass();
                    player.lastRenderTimeUs = ApiLevel.msToUs(SystemClock.elapsedRealtime());
                    Format streamFormat = (Format) playbackTask.format;
                    // Falls back to an empty Format when none has been set yet, so the listener
                    // always receives one.
                    if (streamFormat == null) {
                        FormatBuilder formatBuilder2 = new FormatBuilder();
                        streamFormat = new Format(formatBuilder2);
                    }
                    VideoFormatListener videoFormatListener = textureConsumer.state;
                    textureConsumer.callback.getClass();
                    videoFormatListener.onVideoFormatChanged(seekByte, System.nanoTime(), new io.bidmachine.media3.common.b((FormatBuilder) streamFormat.builder), null);
                    MessageParser.requireNull(textureConsumer.pendingItems.remove());

                    break;
                case 2:
                case 3:
                    seekIndex.remove();
                    // A dropped frame is not reported to the listener. Instead, a RenderTask with
                    // argument 1 is posted to the consumer's executor.
                    textureConsumer.executor.execute(new RenderTask(playbackTask, 1));
                    MessageParser.requireNull(textureConsumer.pendingItems.remove());

                    break;
                case 4:
                    continue;
                case 5:
                    return;
                default:
                    throw new IllegalStateException(String.valueOf(sampleResult));
            }
        }
    }
}
