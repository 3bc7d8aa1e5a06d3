/*
 * Holds playback state shared between a Player and a MessageQueue, and records position changes as
 * timestamp offsets in that queue. The constructor sets the callback on the player before it
 * builds the queue around that player.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class MediaPlaybackHolder {

    public final Player owner;
    public final PlayerCallback callback;
    public final MessageQueue queue;
    public final ArrayDeque pendingItems;
    public final io.bidmachine.media3.common.b buffer;
    public long lastPosition;
    public final PlayerClock clock;
    public final Executor executor;
    public VideoFormatListener state;

    public MediaPlaybackHolder(Player player, PlayerCallback playerCallback) {
        this.owner = player;
        player.callback = playerCallback;
        this.callback = playerCallback;
        this.queue = new MessageQueue(new FormatHolder(this), player);
        this.pendingItems = new ArrayDeque<>();
        // The output format starts empty: a format made from a fresh builder.
        FormatBuilder formatBuilder = new FormatBuilder();
        this.buffer = new io.bidmachine.media3.common.b(formatBuilder);
        // -9223372036854775807 is Long.MIN_VALUE + 1, used here and in lastInputTimeUs as the
        // unset time.
        this.lastPosition = -9223372036854775807L;
        this.clock = PlayerClock.DEFAULT;
        this.executor = new InlineExecutor(1);
        this.state = new DefaultVideoFormatListener();
    }

    public final void updatePosition(long timeUs, long timestampUs) {
        // A repeated position adds no entry.
        if (timeUs != this.lastPosition) {
            MessageQueue messageQueue = this.queue;
            TimedQueue offsets = messageQueue.pendingTimestamps;
            long lastInputTimeUs = messageQueue.lastInputTimeUs;
            // Offsets start just after the last input time, or at 0 when no input time is
            // recorded; e.g. lastInputTimeUs 1000 adds the entry at 1001.
            offsets.add(lastInputTimeUs == -9223372036854775807L ? 0L : lastInputTimeUs + 1, timeUs);
            this.lastPosition = timeUs;
        }
    }
}
