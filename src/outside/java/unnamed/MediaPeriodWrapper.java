/*
 * Links a MediaPlayerImpl to the ErrorChecker contract. One method copies a shared time offset
 * into the player and refreshes it; the other raises any error that is pending.
 */
package unnamed;

public final class MediaPeriodWrapper implements ErrorChecker {

    public final MediaPlayerImpl mediaPeriod;

    public MediaPeriodWrapper(MediaPlayerImpl mediaPeriod) {
        this.mediaPeriod = mediaPeriod;
    }

    /**
     * Copies the current time offset, or an unset value if none is known yet, and refreshes.
     */
    public void syncStartPosition() {
        long startPositionUs;
        // Reading both fields under one lock keeps the flag and the offset consistent with each
        // other.
        synchronized (LoaderUtils.lock) {
            // -9223372036854775807 is Long.MIN_VALUE plus one, which marks an unknown offset.
            startPositionUs = LoaderUtils.initialized ? LoaderUtils.offset : -9223372036854775807L;
        }
        mediaPeriod.timeOffset = startPositionUs;
        mediaPeriod.refresh(true);
    }

    @Override
    public void maybeThrowError() {
        // The loader's own error is raised first; a pending playback error surfaces only when the
        // loader throws nothing.
        mediaPeriod.loader.maybeThrowError();
        PlaybackException playbackException = mediaPeriod.pendingError;
        if (playbackException != null) {
            // PlaybackException must be unchecked, since this override declares no throws clause.
            throw playbackException;
        }
    }
}
