/*
 * Holds a session id string together with a platform log session wrapper that exists only on
 * Android S and later. The lock object is created per instance and takes part in equality and
 * hashing.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

import java.util.Objects;

public final class SessionIdHolder {
    public final String id;
    public final ContentInfoWrapper wrapper;

    public final Object lock;

    // Creates an unused instance with an empty id.
    static {
        new SessionIdHolder("");
    }

    /**
     * Creates a {@code SessionIdHolder}.
     *
     * @param sessionId The session id string.
     */
    public SessionIdHolder(String sessionId) {
        this.id = sessionId;
        // Below S the wrapper stays null, so getSessionId must only be called on S or later.
        if (AudioChannels.SDK_INT >= Build.VERSION_CODES.S) {
            wrapper = new ContentInfoWrapper();
        } else {
            wrapper = null;
        }
        lock = new Object();
    }

    public final synchronized LogSessionId getSessionId() {
        ContentInfoWrapper wrapper = this.wrapper;
        // Forces a NullPointerException right away when the wrapper is null, before the field
        // read.
        wrapper.getClass();
        return (LogSessionId) wrapper.content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionIdHolder)) {
            return false;
        }
        SessionIdHolder sessionIdHolder = (SessionIdHolder) other;
        // equals and hashCode combine the same three fields, so equal instances hash alike.
        return Objects.equals(id, sessionIdHolder.id)
                && Objects.equals(wrapper, sessionIdHolder.wrapper)
                && Objects.equals(lock, sessionIdHolder.lock);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, wrapper, lock);
    }
}
