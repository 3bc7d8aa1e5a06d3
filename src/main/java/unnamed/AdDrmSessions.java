/*
 * A contract with no state of its own. Callers prepare it and set the player's looper and token,
 * then ask per format for its crypto type and for a session. They release it when done.
 */
package unnamed;

import android.os.Looper;

/**
 * Hands out the DRM sessions of the ad player's media: prepared before use and released after,
 * told which player it serves, asked how a format is protected (0: not at all), and asked for a
 * session for a protected format, either ahead of time or when playback needs it.
 */
public interface AdDrmSessions {
    void prepare();

    void release();

    void setAdPlayer(Looper playbackLooper, AdPlayerToken playerToken);

    int getAdCryptoType(io.bidmachine.media3.common.b format);

    /**
     * This early acquire returns a handle tied to the dispatcher's media period, ahead of
     * playback.
     */
    DrmSessionHandle preacquireAdSession(AdDrmEventDispatcher dispatcher, io.bidmachine.media3.common.b format);

    /** Null for a format without protection. */
    FailedDrmSession acquireAdSession(AdDrmEventDispatcher dispatcher, io.bidmachine.media3.common.b format);
}
