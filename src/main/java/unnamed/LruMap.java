package unnamed;

import java.util.LinkedHashMap;

/**
 * Holds a {@link LinkedHashMap} in access order, so iteration runs from the least
 * to the most recently used entry.
 */
public final class LruMap {

    public final LinkedHashMap accessOrderCache = new LinkedHashMap(0, 0.75f, true);

    public LruMap() {
    }

}
