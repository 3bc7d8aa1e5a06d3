/*
 * Copies the given map into a LinkedHashMap and wraps it unmodifiable, so later changes to the
 * source are not seen and iteration keeps the given order. AbstractMap derives get, size, equals
 * and the rest from entrySet.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map that cannot change, in the order its entries were given. EMPTY holds none.
 */
public final class SharedMap extends AbstractMap {
    public static final SharedMap EMPTY = new SharedMap(Collections.emptyMap());

    private final Map entries;

    public SharedMap(Map entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap(entries));
    }

    @Override
    public Set entrySet() {
        return entries.entrySet();
    }
}
