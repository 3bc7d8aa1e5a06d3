/*
 * An access-ordered LinkedHashMap that evicts its eldest entry whenever an insertion pushes the
 * size past capacity.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that keeps at most its capacity of entries, dropping the least recently used one when a
 * new entry would pass it.
 */
public final class BoundedStore extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public BoundedStore(int capacity) {
        // The third argument, true, orders entries by access, so a get also marks that entry as
        // recently used.
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > capacity;
    }
}
