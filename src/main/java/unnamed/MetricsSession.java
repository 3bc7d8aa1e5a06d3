/*
 * Holds a single LogSessionId; DEFAULT is a ready instance wrapping EmptySessionId.get().
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class MetricsSession {

    public static final MetricsSession DEFAULT = new MetricsSession(EmptySessionId.get());

    public final LogSessionId logSessionId;

    public MetricsSession(LogSessionId logSessionId) {
        this.logSessionId = logSessionId;
    }
}
