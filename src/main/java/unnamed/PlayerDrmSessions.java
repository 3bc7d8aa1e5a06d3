/*
 * Interface the media player's DRM handling goes through: setPlayer ties it to the playback Looper
 * and a PlayerToken, and getCryptoType classifies a format. preacquireSession returns a
 * DrmSessionHandle, acquireSession a FailedDrmSession.
 */
package unnamed;

import android.os.Looper;

/**
 * Hands out the DRM sessions of the media player's media: prepared before use and released after,
 * told which player it serves, asked how a format is protected (0: not at all), and asked for a
 * session for a protected format, either ahead of time or when playback needs it.
 */
public interface PlayerDrmSessions {
    void prepare();

    void release();

    void setPlayer(Looper playbackLooper, PlayerToken playerToken);

    int getCryptoType(androidx.media3.common.b format);

    DrmSessionHandle preacquireSession(PlayerDrmEventDispatcher dispatcher, androidx.media3.common.b format);

    /** Null for a format without protection. */
    FailedDrmSession acquireSession(PlayerDrmEventDispatcher dispatcher, androidx.media3.common.b format);
}
