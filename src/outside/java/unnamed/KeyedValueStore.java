/*
 * Holds a key/value store's backing storage and source. The error-handler constructor creates a
 * ConcurrentHashMap and leaves firstKey and firstValue null. The four-argument constructor takes a
 * node, a first entry and a source directly.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.io.Serializable;

public abstract class KeyedValueStore implements ValueStore {
    public Object firstKey;
    public Object firstValue;
    public final Serializable storage;
    public final Object source;
    public KeyedValueStore(ErrorHandler errorHandler) {
        this.storage = new ConcurrentHashMap();
        this.source = errorHandler;
    }

    public KeyedValueStore(StoreNode firstKey, Object firstValue, StoreNode storage, Object source) {
        this.firstKey = firstKey;
        this.firstValue = firstValue;
        this.storage = storage;
        this.source = source;
    }
}
