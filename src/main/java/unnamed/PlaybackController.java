// Stand-in for the ad SDKs' internal video playback controller (player state, seek map and prepare/start): it is never given media, since no ad fills here.
package unnamed;

import java.util.ArrayList;

/**
 * The controller behind an ad's video. TwoArgDispatchRunnable kind 11 folds the playback thread's
 * updates into its state; CallbackTask kind 0 hands it the seek map of the loaded media; the
 * MediaPlayer's prepared callback starts it.
 */
public class PlaybackController {
    /** Told the duration and kind of the media once its seek map is known. */
    public interface DurationListener {
        /**
         * Receives the duration in microseconds, together with whether the media can seek and
         * whether it is live.
         */
        void notifyDuration(long durationUs, boolean seekable, boolean live);
    }

    public final ArrayList<MediaSourceHolder> mediaSourceHolders = new ArrayList<>();
    public final Period period = new Period();
    public PlayerState playbackInfo = new PlayerState();
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;

    public DurationListener eventListener;
    /** A seek map that replaces the media's own one (set for streams that cannot seek). */
    public SeekMap forcedSource;
    public SeekMap activeSource;
    /**
     * TIME_UNSET until a duration is known, and reset puts it back.
     */
    public long durationUs = BidderPresenter.TIME_UNSET;
    public boolean isLive;
    /**
     * Starts at 1, the value reset restores; start sets it to 3.
     */
    public int playbackState = 1;
    public boolean prepared;
    public boolean released;
    public boolean started;

    public PlaybackController() {
        // The first PlayerState gets the empty timeline, so its timeline is set from the start.
        playbackInfo.timeline = Payload.EMPTY;
    }

    /** Takes the playback thread's state as the current one. */
    public final void updatePlaybackInfo(PlayerState state, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long positionUs, int oldWindowIndex) {
        // Keeps the given reference, not a copy, so later changes to that PlayerState show here.
        playbackInfo = state;
    }

    /** Drops the loaded media: back to the idle state with no duration. */
    public final void reset() {
        // Clears only the media fields: eventListener, forcedSource, released and playbackInfo
        // stay as they were.
        activeSource = null;
        durationUs = BidderPresenter.TIME_UNSET;
        isLive = false;
        prepared = false;
        started = false;
        playbackState = 1;
    }

    /** The media is prepared: playback starts (state 3, ready). */
    public final void start() {
        // Sets started and state 3 whatever the earlier state, prepared or released included.
        started = true;
        playbackState = 3;
    }
}
