/*
 * A tree node that is also a Map.Entry. It links into a height-tracked tree through parent, left
 * and right, and into a circular doubly linked list through next and prev. The no-argument form
 * makes a list head with a null key that points to itself. Every keyed node splices itself into
 * that ring when constructed.
 */
package unnamed;

import java.util.Map;

public final class MapNode implements Map.Entry {
    public MapNode left;
    public MapNode next;
    public MapNode parent;
    public MapNode prev;
    public MapNode right;
    public final Object key;
    public int height;
    public Object value;

    /**
     * For the head node, next and prev refer to itself, so an empty ring needs no null checks.
     */
    public MapNode() {
        this.key = null;
        this.next = this;
        this.prev = this;
    }

    /**
     * Inserts the new node between prev and next by rewiring both neighbours, so both must be
     * non-null. A fresh node starts as a leaf of height 1.
     */
    public MapNode(MapNode parent, Object key, MapNode next, MapNode prev) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Object thisKey = this.key;
        Map.Entry entry = (Map.Entry) obj;
        // Keys and values are compared with null-aware equals, as the Map.Entry contract requires.
        if (thisKey != null ? thisKey.equals(entry.getKey()) : entry.getKey() == null) {
            Object thisValue = this.value;
            Object otherValue = entry.getValue();
            if (thisValue != null ? thisValue.equals(otherValue) : otherValue == null) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        int keyHash;
        Object key = this.key;
        int valueHash = 0;
        if (key == null) {
            keyHash = 0;
        } else {
            keyHash = key.hashCode();
        }
        Object value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        // Key hash XOR value hash, each 0 when null, as Map.Entry requires.
        return valueHash ^ keyHash;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object value) {
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
