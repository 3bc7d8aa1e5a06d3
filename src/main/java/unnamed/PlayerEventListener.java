/*
 * Declares the callbacks a player reports changes through: playback state and flags, errors, media
 * items and metadata, track selection, timeline and position jumps, and output details such as
 * video size, surface size and volume. Every method is abstract, so an implementer must define all
 * of them even when only a few matter.
 */
package unnamed;

import java.util.List;

public interface PlayerEventListener {
    void onCues(List cues);

    void onStateUpdated(int playbackState);

    void onCodeChanged(int code);

    void onVideoSizeChanged(FormatSize videoSize);

    void onPlayerError(PlaybackError error);

    void onMediaMetadataChanged(MediaMetadata mediaMetadata);

    void onTrackSelectionChanged(TrackGroupSelection trackGroupSelections);

    void onSelectionParametersChanged(SelectionParameters parameters);

    void onFlagsChanged(FlagSet flags);

    void onMetadata(androidx.media3.common.Metadata reason);

    void onPlaybackParametersChanged(LegacyPlaybackParameters playbackParameters);

    /**
     * Both the position left and the one reached are passed, with an int reason for the jump.
     */
    void onPositionDiscontinuity(MediaItemInfo oldPosition, MediaItemInfo newPosition, int reason);

    void onTimelineChanged(Payload timeline);

    void onTracksChanged(Tracks tracks);

    void onIsLoadingChanged(boolean isLoading);

    void onIsPlayingChanged(boolean isPlaying);

    /**
     * Carries the playback state alongside the flag, so a listener gets both in one call.
     */
    void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState);

    void onPlaybackStateChanged(int playbackState);

    void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);

    void onPlayerStateChanged(boolean pWRC, int pS);

    void onRenderedFirstFrame();

    void onRepeatModeChanged(int repeatMode);

    void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

    void onSurfaceSizeChanged(int w, int h);

    void onVolumeChanged(float volume);

    void onConfigChanged(ConfigPart configPart);

    void onMediaItemTransition(MediaItem mediaItem, int reason);

    void onPlayerErrorChanged(PlaybackError error);
}
