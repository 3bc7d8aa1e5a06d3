/*
 * Tracks one rewarded-video reward from being earned to being credited. Both flags are volatile,
 * so a change made on one thread is seen on another without a lock. The constructor leaves both
 * flags false.
 */
package unnamed;

/**
 * A reward earned by watching a video that the server has not credited yet. The queue is worked
 * from its head: an "internal..." placement is granted locally; any other is sent to the server.
 */
public final class PendingReward {
    /** The placement the video was shown for. */
    public final String placement;
    /** Set once the network reports the reward as earned. */
    public volatile boolean rewarded;
    /** Set while the reward is being sent, so it is not sent twice. */
    public volatile boolean handled;

    public PendingReward(String placement) {
        this.placement = placement;
    }
}
