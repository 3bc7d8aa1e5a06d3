/*
 * Immutable holder of a session id, a timestamp in seconds and a map of custom keys.
 */
package unnamed;

import java.util.Map;

/**
 * What a recorded non-fatal error event is stored with: the session it happened in, when (in
 * seconds) and the custom keys of that moment.
 */
public final class EventMetadata {
    public final String sessionId;
    public final long timestampSeconds;
    public final Map<String, String> additionalCustomKeys;

    public EventMetadata(String sessionId, long timestampSeconds, Map<String, String> additionalCustomKeys) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        // The map is stored as passed, not copied, so later changes made by the caller show
        // through.
        this.additionalCustomKeys = additionalCustomKeys;
    }
}
