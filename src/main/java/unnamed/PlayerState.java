/*
 * A snapshot of a media player's state that is never changed in place. The with- and copyWith-
 * methods return a fresh copy with one field replaced and leave the original untouched, so holders
 * of an older snapshot see no change. isPlaying derives the running flag from three of the fields.
 */
package unnamed;

/**
 * What a media player last reported of itself: its timeline and queue, whether it loads, whether
 * it should play when ready and why, its playback state (1 idle, 2 buffering, 3 ready, 4 ended),
 * why playback is held back, and its playback parameters. needsRefresh asks for the state to be
 * read afresh (set after five idle minutes).
 */
public final class PlayerState {
    public Object timeline;
    public Object queue;
    public boolean isLoading;
    public boolean playWhenReady;
    public int playWhenReadyReason;
    /**
     * Starts at 1 (idle), so a new state is never playing.
     */
    public int playbackState = 1;
    /** 0 when nothing holds playback back. */
    public int suppressionReason;
    public Object playbackParameters;
    /**
     * Volatile, so a write from one thread is seen by other threads without locking.
     */
    public volatile boolean needsRefresh;
    /** The period being played, and where in it (the players' masking and update code read these). */
    public Object periodId;
    public long positionUs;
    public long discontinuityStartPositionUs;

    /** The players never change a state in place: each change is a copy with one value replaced. */
    private PlayerState copy() {
        PlayerState state = new PlayerState();
        state.timeline = timeline;
        state.queue = queue;
        state.isLoading = isLoading;
        state.playWhenReady = playWhenReady;
        state.playWhenReadyReason = playWhenReadyReason;
        state.playbackState = playbackState;
        state.suppressionReason = suppressionReason;
        state.playbackParameters = playbackParameters;
        state.periodId = periodId;
        state.positionUs = positionUs;
        // copy does not carry needsRefresh over, so every derived state starts with it false.
        state.discontinuityStartPositionUs = discontinuityStartPositionUs;
        return state;
    }

    public final PlayerState copyWithPlaybackParameters(Object parameters) {
        PlayerState state = copy();
        state.playbackParameters = parameters;
        return state;
    }

    public final PlayerState withPlaybackState(int playbackState) {
        PlayerState state = copy();
        state.playbackState = playbackState;
        return state;
    }

    /** Playing means ready, asked to play, and not held back. */
    public final boolean isPlaying() {
        // For example, state 3 with playWhenReady true but suppressionReason 1 is not playing, and
        // state 2 (buffering) never is, whatever the other fields hold.
        return playbackState == 3 && playWhenReady && suppressionReason == 0;
    }
}
