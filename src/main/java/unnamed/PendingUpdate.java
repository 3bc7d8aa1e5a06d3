/*
 * Holds a track format change until it is applied, then writes it to the debug log when it is
 * flushed.
 */
package unnamed;

import android.util.Log;

/**
 * A track format change seen by a metrics listener and not yet applied: the new format, the
 * playback session it belongs to and the selection reason. kind tells the player copy it came
 * from (8: copy A, 9: copy B).
 */
public final class PendingUpdate {
    public final Object format;
    public final String sessionId;
    public final int reason;
    public final int kind;

    public PendingUpdate(Object format, String sessionId, int reason, int kind) {
        this.format = format;
        this.sessionId = sessionId;
        this.reason = reason;
        this.kind = kind;
    }

    /**
     * Writes the change out. Playback metrics stay on the device: the change goes to the debug
     * log only.
     */
    public static void flush(PendingUpdate update) {
        // Every field except kind goes into the message. Format is added by string concatenation,
        // so a null format prints as "null".
        Log.d("MediaMetrics", "track format changed in session " + update.sessionId + " (reason " + update.reason + "): " + update.format);
    }
}
