/*
 * Gives read access to a key-value map that subclasses supply through asMap; get and toString both
 * call asMap each time, so they see its current contents.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * A read-only view of a preference store's values at one moment, looked up by key.
 */
public abstract class PreferenceSnapshot {

    /** The values by key; subclasses decide whether it may change. */
    public abstract Map<Object, Object> asMap();

    /** The value stored under key, or null when the key is absent. */
    public Object get(Object key) {
        return asMap().get(key);
    }

    @Override
    public String toString() {
        return Collections.unmodifiableMap(asMap()).toString();
    }
}
