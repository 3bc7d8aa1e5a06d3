/*
 * Contract for string lookups by key plus an insert that takes a map.
 */
package unnamed;

import java.util.HashMap;

public interface KeyValueStore {
    boolean hasKey(String key);

    String getValue(String key);

    boolean putIfAbsent(String key, HashMap map);
}
