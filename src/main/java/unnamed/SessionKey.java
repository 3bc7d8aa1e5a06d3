/*
 * Key pairing a text tag with an optional metrics session, built from a platform LogSessionId on
 * API S and later, or with no session below it. Equality and hashing include the per-instance lock
 * object, so two separately constructed keys compare equal only when they are the same object.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

import java.util.Objects;

public final class SessionKey {
    public final Object lock;
    public final MetricsSession metricsSession;
    public final String tag;

    static {
        // The instance is built and dropped; the branch picks the constructor whose SDK check
        // passes on the running device.
        if (DeviceInfo.SDK_INT < Build.VERSION_CODES.S) {
            new SessionKey("");
        } else {
            new SessionKey(MetricsSession.DEFAULT, "");
        }
    }

    public SessionKey(LogSessionId logSessionId, String tag) {
        this(new MetricsSession(logSessionId), tag);
    }

    public SessionKey(MetricsSession sessionId2, String tag) {
        this.metricsSession = sessionId2;
        this.tag = tag;
        this.lock = new Object();
    }

    public SessionKey(String tag) {
        // Only valid below API S, where no LogSessionId exists; on newer releases this check
        // fails.
        Preconditions2.checkState(DeviceInfo.SDK_INT < Build.VERSION_CODES.S);
        this.tag = tag;
        this.metricsSession = null;
        this.lock = new Object();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionKey)) {
            return false;
        }
        SessionKey sessionKey = (SessionKey) obj;
        return Objects.equals(this.tag, sessionKey.tag) && Objects.equals(this.metricsSession, sessionKey.metricsSession) && Objects.equals(this.lock, sessionKey.lock);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.tag, this.metricsSession, this.lock);
    }
}
