/*
 * Lazily copies map into an unmodifiable snapshot on the first request; later edits to map stay
 * invisible until cachedMap is set back to null.
 */
package unnamed;

import java.util.Collections;

import java.util.HashMap;
import java.util.Map;

public final class ImmutableMapCache {
    public final HashMap map = new HashMap();
    public Map cachedMap;

    public synchronized Map getUnmodifiableMap() {
        if (cachedMap == null) {
             cachedMap = Collections.unmodifiableMap(new HashMap(map));
        }
        return cachedMap;
    }

}
