/*
 * LinkedHashMap that drops its eldest entry whenever an insert pushes the size past four. The
 * accessOrder argument decides whether eldest means first inserted or least recently accessed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SmallLruMap extends LinkedHashMap {
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        return this.size() > 4;
    }

    public SmallLruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
