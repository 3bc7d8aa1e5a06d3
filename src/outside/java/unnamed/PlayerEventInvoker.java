/*
 * Dispatches a single player notification. invoke casts its argument to PlayerListener and calls
 * the one callback that eventType selects. The values passed to that callback are read from the
 * shared PlayerState when invoke runs, not when the object is built.
 */
package unnamed;

/**
 * Delivers one player change to a listener, chosen by eventType from the current PlayerState.
 */
public final class PlayerEventInvoker implements ListenerSetEvent {
    public final int eventType;
    public final PlayerState player;

    /**
     * Only a reference to player is kept, so any change to its fields before invoke runs shows up
     * in what the listener receives.
     */
    public PlayerEventInvoker(PlayerState player, int eventType) {
        this.eventType = eventType;
        this.player = player;
    }

    @Override
    public void invoke(Object obj) {
        int type = this.eventType;
        // If obj is not a PlayerListener, this cast throws ClassCastException before any callback
        // runs.
        PlayerListener listener = (PlayerListener)obj;
        switch (type) {
            case 0:
                listener.onTimelineUpdate((Timeline) this.player.timeline);
                return;
            case 1:
                listener.onTracksUpdate((Timeline) this.player.timeline);
                return;
            case 2:
                // The queue is cast to MediaQueue, and its currentItem at dispatch time is what
                // gets reported.
                listener.onMediaItemChanged((MediaItem) ((MediaQueue) this.player.queue).currentItem);
                return;
            case 3:
                PlayerState player5 = this.player;
                boolean isLoading = player5.isLoading;
                listener.onIsLoadingChanged((boolean) player5.isLoading);
                return;
            case 4:
                PlayerState p4 = this.player;
                // Passes playWhenReady together with playbackState in one call.
                listener.onPlayerStateChanged((boolean) p4.playWhenReady, p4.playbackState);
                return;
            case 5:
                listener.onPlaybackStateChanged(this.player.playbackState);
                return;
            case 6:
                PlayerState p3 = this.player;
                listener.onPlayWhenReadyChanged((boolean) p3.playWhenReady, p3.playWhenReadyReason);
                return;
            case 7:
                listener.onPlaybackSuppressionReasonChanged(this.player.suppressionReason);
                return;
            case 8:
                // Unlike the other cases, this value comes from a method call on PlayerState
                // rather than a field read.
                listener.onIsPlayingChanged(this.player.isPlaying());
                return;
            // Every eventType outside 0 to 8 reports the playback parameters.
            default:
                listener.onPlaybackParametersChanged((LegacyPlaybackParameters) this.player.playbackParameters);
                return;
        }
    }
}
