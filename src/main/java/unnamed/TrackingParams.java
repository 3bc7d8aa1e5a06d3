/*
 * A fluent wrapper over a HashMap: put returns this for chaining, and a repeated macro keeps the
 * last value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Values put into an ad's tracking URLs in place of their macros (e.g. the error code).
 */
public final class TrackingParams {
    public final Map<String, String> values = new HashMap<>();

    public TrackingParams put(String macro, String value) {
        values.put(macro, value);
        return this;
    }
}
