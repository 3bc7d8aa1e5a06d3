/*
 * Keeps values in insertion order and exposes them through a read-only view that reflects later
 * writes to the public map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Preference values kept in memory. A store created frozen is an empty, fixed set of values: it
 * takes the place of a store whose file was corrupt, so reads go on and find nothing.
 */
public final class PreferenceStore extends PreferenceSnapshot {
    public final Map<Object, Object> values = new LinkedHashMap<>();
    /**
     * Not final, so callers can change it after construction.
     */
    public boolean frozen;

    public PreferenceStore(boolean frozen) {
        this.frozen = frozen;
    }

    @Override
    public Map<Object, Object> asMap() {
        return Collections.unmodifiableMap(values);
    }
}
