/*
 * Keeps at most one pending format update per track type (video, audio, text). On each bind call
 * it promotes every pending update to the matching current format, passes it to
 * PendingUpdate.flush and clears the slot. The pending fields are filled from outside and bind
 * only drains them, so an update set twice before a bind keeps only the later one. forContext is
 * the way to build one where the media metrics service exists, and getLogSessionId lends that
 * platform session's id to the player.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.media.metrics.PlaybackSession;
import android.os.Build;

/**
 * Playback metrics listener of the player (copy A). Format changes of the loads arrive first as
 * pending updates per track type; each round of events applies them as the current formats and
 * writes them out. The platform playback session only lends its id to the player.
 */
public final class ViewBinderA implements ViewHolderA {
    public final Context context;
    public final PlaybackSession playbackSession;
    public final SessionTrackerA sessionTracker = new SessionTrackerA();
    public PendingUpdate pendingVideoUpdate;
    public PendingUpdate pendingAudioUpdate;
    public PendingUpdate pendingTextUpdate;
    public Object currentVideoFormat;
    public Object currentAudioFormat;
    public Object currentTextFormat;

    public ViewBinderA(Context context, PlaybackSession playbackSession) {
        // Only the application context is stored, so a passed activity is not held for the
        // listener's lifetime.
        this.context = context.getApplicationContext();
        this.playbackSession = playbackSession;
    }

    /** A listener for this context, or null where the platform has no media metrics service. */
    public static ViewBinderA forContext(Context context) {
        // MediaMetricsManager and PlaybackSession exist from Android 12 (API 31, S); older devices
        // get null and no listener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return null;
        }
        MediaMetricsManager manager = (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
        if (manager == null) {
            return null;
        }
        return new ViewBinderA(context, manager.createPlaybackSession());
    }

    public final LogSessionId getLogSessionId() {
        return this.playbackSession.getSessionId();
    }

    @Override
    public final void bind(ItemModel player, ChatInputController events) {
        // Each track type is handled the same way. A null slot means nothing changed since the
        // last bind, and the current format stays as it was.
        PendingUpdate update = this.pendingVideoUpdate;
        if (update != null) {
            this.currentVideoFormat = update.format;
            PendingUpdate.flush(update);
            this.pendingVideoUpdate = null;
        }
        update = this.pendingAudioUpdate;
        if (update != null) {
            this.currentAudioFormat = update.format;
            PendingUpdate.flush(update);
            this.pendingAudioUpdate = null;
        }
        update = this.pendingTextUpdate;
        if (update != null) {
            this.currentTextFormat = update.format;
            PendingUpdate.flush(update);
            this.pendingTextUpdate = null;
        }
    }
}
