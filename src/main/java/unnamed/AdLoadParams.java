/*
 * Immutable request parameters: the placement id plus an extras map that is wrapped read-only when
 * the object is built.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The parameters an ad is requested with: the placement and the key/value pairs the ad networks
 * receive.
 */
public final class AdLoadParams {
    public final String placementId;
    public final Map<String, String> extras;

    public AdLoadParams(String placementId, Map<String, String> extras) {
        this.placementId = placementId;
        // The wrapper is a read-only view, so later changes the caller makes to its own map still
        // show through. Null extras become the shared empty map.
        this.extras = extras != null ? Collections.unmodifiableMap(extras) : Collections.<String, String>emptyMap();
    }

    @Override
    public String toString() {
        return "AdLoadParams{placementId=" + placementId + ", extras=" + extras + "}";
    }
}
