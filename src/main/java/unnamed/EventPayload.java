/*
 * Read-only wrapper around a map of parameters.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The parameters that come with an action of an ad's interactive part, by name; empty when the
 * action carries none.
 */
public final class EventPayload {
    public final Map<String, Object> values;

    public EventPayload(Map<String, Object> values) {
        // Null becomes the shared empty map. Otherwise values is an unmodifiable view: changes the
        // caller makes to the passed map still show, but none can be made through values.
        this.values = values == null ? Collections.emptyMap() : Collections.unmodifiableMap(values);
    }

    /** The parameter's value, or null when the action did not carry it. */
    public Object get(String name) {
        // Also returns null when the parameter is present with a null value.
        return values.get(name);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
