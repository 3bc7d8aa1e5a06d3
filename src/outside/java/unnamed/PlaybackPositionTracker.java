/*
 * Reports a playback position as a stored base position plus the real time elapsed since start or
 * the last rebase, scaled by the current playback speed. The constructor picks one of two
 * variants, type 0 with legacy parameters and a HandlerFactory owner or type 1 with media
 * parameters and a ThreadHandlerFactory owner, and every method switches on that type. start
 * begins counting, setPositionUs rebases, and changing parameters while started rebases first so
 * that earlier time keeps its old speed.
 */
package unnamed;

import android.os.SystemClock;

public final class PlaybackPositionTracker implements PlaybackTimeSource, PlaybackParametersSource {
    public final int type;
    public Object playbackParameters;
    public final Object owner;
    public boolean started;
    /**
     * Elapsed-realtime milliseconds at start or at the last rebase while started; positionBaseUs
     * is the position at that moment.
     */
    public long startTimeMs;
    public long positionBaseUs;

    public PlaybackPositionTracker(HandlerFactory audioCapabilities) {
        this.type = 0;
        this.playbackParameters = LegacyPlaybackParameters.DEFAULT;
        this.owner = audioCapabilities;
    }

    public PlaybackPositionTracker(ThreadHandlerFactory audioTrack) {
        this.type = 1;
        this.playbackParameters = MediaPlaybackParameters.DEFAULT;
        this.owner = audioTrack;
    }

    @Override
    public MediaPlaybackParameters getPlaybackParameters() {
        return (MediaPlaybackParameters) this.playbackParameters;
    }

    @Override
    public LegacyPlaybackParameters getLegacyPlaybackParameters() {
        return (LegacyPlaybackParameters) this.playbackParameters;
    }

    @Override
    public void setPlaybackParameters(LegacyPlaybackParameters legacyPlaybackParameters) {
        // Example: started at base 0, after 2000 ms at speed 1 the position is 2,000,000 us;
        // rebasing stores that and restarts the clock, so only later time is scaled by the new
        // parameters.
        if (this.started) {
            setPositionUs(getPositionUs());
        }
        this.playbackParameters = legacyPlaybackParameters;
    }

    @Override
    public void setPlaybackParametersV2(MediaPlaybackParameters playbackParameters) {
        if (this.started) {
            setPositionUs(getPositionUs());
        }
        this.playbackParameters = playbackParameters;
    }

    @Override
    public final boolean isEnded() {
        // Returns false for both types.
        return this.type != 0 ? false : false;
    }

    /**
     * Before start only the base changes; once started the clock restarts too, so elapsed time
     * counts from this call.
     */
    public final void setPositionUs(long j) {
        switch (this.type) {
            case 0:
                this.positionBaseUs = j;
                if (this.started) {
                    ((HandlerFactory) this.owner).getClass();
                    this.startTimeMs = SystemClock.elapsedRealtime();
                    return;
                }
                return;
            default:
                this.positionBaseUs = j;
                if (this.started) {
                    ((ThreadHandlerFactory) this.owner).getClass();
                    this.startTimeMs = SystemClock.elapsedRealtime();
                    return;
                }
                return;
        }
    }

    @Override
    public final long getPositionUs() {
        switch (this.type) {
            case 0:
                long j = this.positionBaseUs;
                if (this.started) {
                    ((HandlerFactory) this.owner).getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTimeMs;
                    LegacyPlaybackParameters legacyPlaybackParameters = (LegacyPlaybackParameters) this.playbackParameters;
                    // At speed 1 the elapsed milliseconds are just converted to microseconds;
                    // otherwise each millisecond adds scaledUsPerMs, so 500 ms with scaledUsPerMs
                    // 1500 adds 750,000 us.
                    j += legacyPlaybackParameters.speed == 1.0f
                            ? AudioChannels.msToUs(elapsedRealtime)
                            : elapsedRealtime * legacyPlaybackParameters.scaledUsPerMs;
                }
                return j;
            default:
                long j2 = this.positionBaseUs;
                if (this.started) {
                    ((ThreadHandlerFactory) this.owner).getClass();
                    long elapsedRealtime2 = SystemClock.elapsedRealtime() - this.startTimeMs;
                    MediaPlaybackParameters playbackParameters = (MediaPlaybackParameters) this.playbackParameters;
                    j2 += playbackParameters.speed == 1.0f
                            ? ApiLevel.msToUs(elapsedRealtime2)
                            : elapsedRealtime2 * playbackParameters.scaledUsPerMs;
                }
                return j2;
        }
    }

    /**
     * Calling start again while started leaves the clock alone, so it never resets the elapsed
     * time.
     */
    public final void start() {
        switch (this.type) {
            case 0:
                if (!this.started) {
                    ((HandlerFactory) this.owner).getClass();
                    this.startTimeMs = SystemClock.elapsedRealtime();
                    this.started = true;
                    return;
                }
                return;
            default:
                if (!this.started) {
                    ((ThreadHandlerFactory) this.owner).getClass();
                    this.startTimeMs = SystemClock.elapsedRealtime();
                    this.started = true;
                    return;
                }
                return;
        }
    }
}
