/*
 * A HashMap with no added behaviour; its only member is a constructor that sets the initial
 * capacity.
 */
package unnamed;

import java.util.HashMap;

/**
 * Small map from an item to what was built for it, so each item keeps one cached wrapper.
 */
public final class ItemMap extends HashMap<Object, Object> {
    public ItemMap(int initialCapacity) {
        super(initialCapacity);
    }
}
