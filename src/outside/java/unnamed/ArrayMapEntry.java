/*
 * Holds one key/value pair of a SortedArrayMap. Entries are ordered by key alone and compared for
 * equality by key and value together. Changing the value goes through the owning map, which must
 * confirm it is mutable before the write.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final SortedArrayMap owner;
    public Object value;

    public ArrayMapEntry(SortedArrayMap owner, Comparable comparable, Object obj) {
        this.owner = owner;
        this.key = comparable;
        this.value = obj;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Only keys take part, so two entries with the same key and different values compare as 0
        // while equals returns false. A null key throws NullPointerException here even though
        // equals and hashCode accept it.
        return this.key.compareTo(((ArrayMapEntry) obj).key);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Map.Entry with an equal key and value matches, not just another ArrayMapEntry, and
        // null matches only null.
        if ((obj instanceof Map.Entry) && ((key == null ? ((Map.Entry) obj).getKey() == null : key.equals(((Map.Entry) obj).getKey()))
                && (this.value == null ? ((Map.Entry) obj).getValue() == null : this.value.equals(((Map.Entry) obj).getValue())))) {
            return true;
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
        Comparable comparable = this.key;
        int hashCode = 0;
        if (comparable == null) {
            hashCode = 0;
        } else {
            hashCode = comparable.hashCode();
        }
        Object obj = this.value;
        // XORing the key and value hashes, with 0 for null, gives equal entries equal hashes.
        return hashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // checkMutable runs before the write, so if it throws, the old value stays in place.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
