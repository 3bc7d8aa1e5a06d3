package unnamed;

/**
 * Decides, for a Player, which late or early frames are released at once, dropped or ignored.
 * Times are in microseconds; earlyUs is negative for a late frame.
 */
public interface PlayerCallback {
    /** True to release the frame now, whatever its time, e.g. after a long pause in releases. */
    boolean shouldForceReleaseFrame(long earlyUs, long elapsedSinceLastReleaseUs);

    /** True to drop a frame that is too late to show. */
    boolean shouldDropFrame(long earlyUs, long elapsedRealtimeUs, boolean isLastFrame);

    /** True to skip the frame and the input up to the next key frame, when very late. */
    boolean shouldIgnoreFrame(long earlyUs, long positionUs, long elapsedRealtimeUs, boolean isLastFrame, boolean treatDropAsSkip);
}
