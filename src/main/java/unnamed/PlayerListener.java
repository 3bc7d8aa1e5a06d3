/*
 * Callback interface through which a player reports changes in its loading, state, timeline,
 * errors, position, tracks, metadata, cues and output. onEvents also receives the PlayerHandle and
 * a PlayerEvents set for each loop iteration, alongside the individual callbacks for the changes
 * in it.
 */
package unnamed;

import androidx.media3.common.Metadata;

import java.util.List;

/**
 * Declares no default methods, so every implementer must define all callbacks. This includes both
 * overloads of onPositionDiscontinuity and onCues.
 */
public interface PlayerListener {

    void onAvailableCommandsChanged(OfferKeyHolder availableCommands);

    void onEvents(PlayerHandle player, PlayerEvents events);

    void onIsLoadingChanged(boolean isLoading);

    /**
     * Declared alongside onIsLoadingChanged; implementers must handle both.
     */
    void onLoadingChanged(boolean isLoading);

    void onTimelineChanged(Payload timeline, int reason);

    void onMediaItemTransition(RequestTarget mediaItem, int reason);

    /**
     * Carries playWhenReady and playbackState together, while onPlayWhenReadyChanged and
     * onPlaybackStateChanged carry them separately.
     */
    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPlaybackStateChanged(int playbackState);

    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);

    void onIsPlayingChanged(boolean isPlaying);

    void onPlayerError(PlaybackError error);

    void onPlayerErrorChanged(PlaybackError error);

    void onPositionDiscontinuity(int reason);

    /**
     * Both arguments are PlaybackPosition values compared on all eight fields, so old.equals(new)
     * is true only when nothing about the position changed.
     */
    void onPositionDiscontinuity(PlaybackPosition oldPosition, PlaybackPosition newPosition,
                                         int reason);

    /**
     * PlaybackParameters always hold a positive speed and pitch, so listeners never see zero or
     * NaN here.
     */
    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

    void onTracksChanged(Tracks tracks);

    void onMetadata(Metadata metadata);

    void onCues(List cues);

    void onCues(SubtitleCues cues);

    void onMediaMetadataChanged(MediaMetadata mediaMetadata);

    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

    void onVolumeChanged(float volume);

    void onVideoSizeChanged(FormatSize videoSize);

    void onSurfaceSizeChanged(int width, int height);

    void onRenderedFirstFrame();
}
