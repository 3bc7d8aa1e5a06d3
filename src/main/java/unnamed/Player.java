/*
 * Chooses one of the six RELEASE_ actions for each decoded video frame from its presentation time,
 * the playback position and real time. getFrameReleaseAction is the entry point: it fills the
 * caller's TimePair and runs its checks in a fixed order, asking shouldForceRelease first and then
 * the PlayerCallback. initialPositionUs, lastPresentationTimeUs, state and started persist between
 * calls, so each call depends on the ones before it.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Decides when each decoded video frame is released: at once, at its scheduled time, dropped,
 * skipped or asked about again later. state tracks the first frame of a stream (0 none rendered
 * yet, up to 3 rendered), callback judges late frames.
 */
public final class Player {
    public static final int RELEASE_IMMEDIATELY = 0;
    public static final int RELEASE_SCHEDULED = 1;
    public static final int RELEASE_DROP = 2;
    public static final int RELEASE_SKIP = 3;
    public static final int RELEASE_IGNORE = 4;
    public static final int RELEASE_TRY_AGAIN_LATER = 5;

    /** Frames due later than this are asked about again rather than scheduled. */
    private static final long MAX_EARLY_US = 50_000L;

    /**
     * May be null; then late frames are never ignored or dropped, and from state 3 upward no frame
     * is forced out.
     */
    public PlayerCallback callback;
    /**
     * Values 0 to 2 each pick a fixed rule in shouldForceRelease; any other value defers to the
     * callback.
     */
    public int state;
    public final PlaybackClock clock = new PlaybackClock();
    public boolean started;
    /**
     * Divides the media-time gap in earlyUs, so keep it positive: at 2.0 a gap of 100,000 us
     * counts as 50,000 us.
     */
    public float playbackSpeed = 1.0f;
    /**
     * Long.MIN_VALUE + 1 marks each of these times as unset.
     */
    public long lastRenderTimeUs = -9223372036854775807L;
    public long initialPositionUs = -9223372036854775807L;
    public long lastPresentationTimeUs = -9223372036854775807L;
    /** Set while joining: late frames are then skipped instead of dropped. */
    public long joiningDeadlineMs = -9223372036854775807L;

    /** A new stream starts: the first-frame state may only go down, so the frame is shown again. */
    public void onStreamOffsetChanged(int firstFrameState) {
        state = Math.min(state, firstFrameState);
    }

    /**
     * The release action for the frame at presentationTimeUs, with its early time and, once
     * scheduled, its release time in ns written to info.
     */
    public int getFrameReleaseAction(long presentationTimeUs, long positionUs, long elapsedRealtimeUs,
            long outputStreamStartPositionUs, boolean isDecodeOnlyFrame, boolean isLastFrame, TimePair info) {
        // Both outputs start unset, so a frame that returns before the scheduling step carries no
        // release time.
        info.earlyUs = -9223372036854775807L;
        info.releaseTimeNs = -9223372036854775807L;
        // Only the first call records the position, so later frames at that same position keep
        // being asked about again below.
        if (initialPositionUs == -9223372036854775807L) {
            initialPositionUs = positionUs;
        }
        lastPresentationTimeUs = presentationTimeUs;
        info.earlyUs = earlyUs(positionUs, elapsedRealtimeUs, presentationTimeUs);
        // A decode-only frame is skipped before any forced release, unless it is the last frame,
        // which goes on to the timing checks.
        if (isDecodeOnlyFrame && !isLastFrame) {
            return RELEASE_SKIP;
        }
        if (shouldForceRelease(positionUs, info.earlyUs, outputStreamStartPositionUs)) {
            return RELEASE_IMMEDIATELY;
        }
        // No frame is scheduled until rendering has started and the position has moved off the
        // first one recorded.
        if (!started || positionUs == initialPositionUs) {
            return RELEASE_TRY_AGAIN_LATER;
        }
        long systemTimeNs = clock.nanoTime();
        // The release time is the current nanoTime plus the early time converted from us to ns.
        info.releaseTimeNs = systemTimeNs + info.earlyUs * 1000;
        info.earlyUs = (info.releaseTimeNs - systemTimeNs) / 1000;
        boolean treatDropAsSkip = joiningDeadlineMs != -9223372036854775807L;
        // The ignore check runs before the drop check, so a frame that both would reject is
        // ignored.
        if (callback != null && callback.shouldIgnoreFrame(info.earlyUs, positionUs, elapsedRealtimeUs, isLastFrame, treatDropAsSkip)) {
            return RELEASE_IGNORE;
        }
        if (callback != null && callback.shouldDropFrame(info.earlyUs, elapsedRealtimeUs, isLastFrame)) {
            // While a join deadline is set, a frame to be dropped is skipped instead.
            return treatDropAsSkip ? RELEASE_SKIP : RELEASE_DROP;
        }
        // Example at speed 1 with 10,000 us of real time passed and no callback objection: a frame
        // 100,000 us ahead has earlyUs 90,000 and is asked about later, while one 60,000 us ahead
        // has exactly 50,000 and is scheduled.
        return info.earlyUs > MAX_EARLY_US ? RELEASE_TRY_AGAIN_LATER : RELEASE_SCHEDULED;
    }

    /** Media time left until the frame is due, scaled by speed, less the real time since elapsedRealtimeUs. */
    private long earlyUs(long positionUs, long elapsedRealtimeUs, long presentationTimeUs) {
        long earlyUs = (long) ((presentationTimeUs - positionUs) / (double) playbackSpeed);
        if (started) {
            // Subtracts the real time passed since the caller sampled elapsedRealtimeUs; the clock
            // is read in whole ms and scaled to us, so the correction moves in steps of 1000 us.
            earlyUs -= SystemClock.elapsedRealtime() * 1000 - elapsedRealtimeUs;
        }
        return earlyUs;
    }

    private boolean shouldForceRelease(long positionUs, long earlyUs, long outputStreamStartPositionUs) {
        switch (state) {
            case 0:
                // The first frame is shown as soon as rendering starts.
                return started;
            // State 1 forces every frame out, whether or not rendering has started.
            case 1:
                return true;
            case 2:
                // State 2 waits until playback reaches the start of the new output stream.
                return positionUs >= outputStreamStartPositionUs;
            default:
                // From state 3 upward, only a started renderer with a callback can force a frame,
                // judged by the time since lastRenderTimeUs.
                if (!started || callback == null) {
                    return false;
                }
                long sinceLastReleaseUs = SystemClock.elapsedRealtime() * 1000 - lastRenderTimeUs;
                return callback.shouldForceReleaseFrame(earlyUs, sinceLastReleaseUs);
        }
    }
}
