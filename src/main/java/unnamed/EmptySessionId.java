/*
 * Exposes the platform's LogSessionId.LOG_SESSION_ID_NONE through one static method.
 */
package unnamed;

import android.media.metrics.LogSessionId;

/**
 * The log session id of media that belongs to no metrics session: the id a session holder starts
 * with until a real one is set.
 */
public final class EmptySessionId {

    private EmptySessionId() {
    }

    public static LogSessionId get() {
        // Every call returns the same constant instance.
        return LogSessionId.LOG_SESSION_ID_NONE;
    }
}
