/*
 * Stateless static converters used when the rendering layer reports a failure or a broken
 * creative.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Converts the rendering layer's errors and events into what the ad process reports.
 */
public final class AdErrors {
    private AdErrors() {
    }

    /** The error under the category (code) of fallback, keeping its own text. */
    public static AdError toAdError(AdLoadError error, AdError fallback) {
        if (error == null) {
            // A null error gives back fallback itself, not a new object.
            return fallback;
        }
        // Only the code of fallback is kept. An error with message "bad vast" and the fallback
        // noFill yield code 103 with message "bad vast".
        return new AdError(fallback.code, error.message);
    }

    /** The event's fields as the parameters of a broken-creative report. */
    public static Map<String, String> toEventMap(BrokenCreativeEvent event) {
        Map<String, String> parameters = new HashMap<>();
        // Null fields are left out, so an event with neither type nor message gives an empty map.
        if (event.type != null) {
            parameters.put("type", event.type);
        }
        if (event.message != null) {
            parameters.put("message", event.message);
        }
        return parameters;
    }
}
