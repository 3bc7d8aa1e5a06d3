/*
 * Holds one event as an immutable value: every field is final and set once in the constructor, and
 * equals and hashCode compare all ten fields, so two snapshots of the same event match and can
 * serve as map keys. Only the metadata map is copied; the byte arrays are kept as passed, so they
 * stay shared with whoever passed them.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A logged event as it goes to a transport: the transport's name, the event's code, payload and
 * times (wall clock and uptime, ms), metadata added on the way, and the optional product id,
 * pseudonymous id and experiment ids.
 */
public final class EventSnapshot {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> autoMetadata;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;

    public EventSnapshot(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis,
            long uptimeMillis, HashMap<String, String> autoMetadata, Integer productId, String pseudonymousId,
            byte[] experimentIdsClear, byte[] experimentIdsEncrypted) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        // Copies the caller's map and wraps the copy, so later changes to the passed HashMap do
        // not show here and callers cannot change this one; a null map throws here.
        this.autoMetadata = Collections.unmodifiableMap(new HashMap<>(autoMetadata));
        this.productId = productId;
        this.pseudonymousId = pseudonymousId;
        this.experimentIdsClear = experimentIdsClear;
        this.experimentIdsEncrypted = experimentIdsEncrypted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventSnapshot)) {
            return false;
        }
        EventSnapshot other = (EventSnapshot) obj;
        // transportName and encodedPayload are compared with a direct equals call, so they must be
        // non-null on this snapshot; the nullable ids go through Objects.equals and the arrays are
        // compared by content.
        return transportName.equals(other.transportName) && Objects.equals(code, other.code)
                && encodedPayload.equals(other.encodedPayload) && eventMillis == other.eventMillis
                && uptimeMillis == other.uptimeMillis && autoMetadata.equals(other.autoMetadata)
                && Objects.equals(productId, other.productId) && Objects.equals(pseudonymousId, other.pseudonymousId)
                && Arrays.equals(experimentIdsClear, other.experimentIdsClear)
                && Arrays.equals(experimentIdsEncrypted, other.experimentIdsEncrypted);
    }

    @Override
    public int hashCode() {
        // Hashes the arrays by content to agree with equals, which uses Arrays.equals; hashing the
        // array objects themselves would give equal snapshots different codes.
        return Objects.hash(transportName, code, encodedPayload, eventMillis, uptimeMillis, autoMetadata,
                productId, pseudonymousId, Arrays.hashCode(experimentIdsClear), Arrays.hashCode(experimentIdsEncrypted));
    }

    @Override
    public String toString() {
        // Leaves out the product id, the pseudonymous id and both experiment id arrays.
        return "EventSnapshot{transportName=" + transportName + ", code=" + code + ", encodedPayload="
                + encodedPayload + ", eventMillis=" + eventMillis + ", uptimeMillis=" + uptimeMillis
                + ", autoMetadata=" + autoMetadata + "}";
    }
}
