/*
 * Maps string keys to int values with open addressing over parallel keys and values arrays. A slot
 * is picked from the top bits of the key's hash times a fixed constant, and collisions probe the
 * next slot, wrapping through mask. put inserts or overwrites, and doubles both arrays with a full
 * rehash once size reaches 80% of their length. The class has no removal, so a null slot ends each
 * probe. equals, hashCode and toString walk the arrays directly.
 */
package unnamed;

import java.util.Iterator;

public final class StringIntHashMap implements Iterable {

    /**
     * Count of stored keys; put raises it only when a key is new.
     */
    public int size;

    /**
     * Size at which put grows the arrays: 80% of the current length, rounded down.
     */
    public int threshold;

    public transient StringIntEntryIterator keysIterable;

    public transient StringIntEntryIterator valuesIterable;

    public int mask;

    /**
     * Leading zeros of mask. Shifting the 64-bit product right by this keeps as many top bits as
     * mask has. Example: length 64 gives mask 63 and shift 58, so the top 6 bits pick a slot in
     * 0..63.
     */
    public int shift;

    /**
     * Null marks an empty slot, and values[i] belongs to keys[i].
     */
    public Object[] keys;

    public int[] values;

    public StringIntHashMap() {
        int computedCapacity = CapacityHelper.computeCapacity(0.8f, 51);
        this.threshold = (int) (computedCapacity * 0.8f);
        this.mask = computedCapacity - 1;
        this.shift = Long.numberOfLeadingZeros(this.mask);
        this.keys = new Object[computedCapacity];
        this.values = new int[computedCapacity];
    }

    // Returns the slot of the key, or -(insertion slot + 1) when it is absent; uses multiplicative hashing with linear probing.
    public final int findKeyIndex(Object key) {
        Object[] keyArray = this.keys;
        int slot = (int) ((((long) key.hashCode()) * (-7046029254386353131L)) >>> this.shift);
        while (true) {
            Object existing = keyArray[slot];
            // The loop always ends, because put grows the arrays at threshold, which is below the
            // length, so some slot stays null.
            if (existing == null) {
                // Encodes the empty slot as -(slot + 1), so slot 0 becomes -1 and every miss is
                // negative; put decodes it the same way.
                return -(slot + 1);
            }
            if (existing.equals(key)) {
                return slot;
            }
            slot = (slot + 1) & this.mask;
        }
    }

    public final void put(int newValue, String key) {
        int index = findKeyIndex(key);
        // Existing key: only the value changes and size stays the same.
        if (index >= 0) {
            this.values[index] = newValue;
            return;
        }
        int slot = -(index + 1);
        Object[] keyArray = this.keys;
        keyArray[slot] = key;
        this.values[slot] = newValue;
        int newSize = this.size + 1;
        this.size = newSize;
        if (newSize >= this.threshold) {
            Object[] currentKeys = this.keys;
            // Doubles the length. Example: 64 slots become 128, with threshold 102 (128 × 0.8 =
            // 102.4), mask 127 and shift 57.
            int length = currentKeys.length << 1;
            int oldLength = currentKeys.length;
            this.threshold = (int) (length * 0.8f);
            this.mask = length - 1;
            this.shift = Long.numberOfLeadingZeros(this.mask);
            Object[] oldKeys = this.keys;
            int[] oldValues = this.values;
            this.keys = new Object[length];
            this.values = new int[length];
            // Old keys are already distinct, so they are reinserted by hash and probing alone,
            // with no equals checks.
            if (this.size > 0) {
                for (int i = 0; i < oldLength; i++) {
                    Object oldKey = oldKeys[i];
                    if (oldKey != null) {
                        int value = oldValues[i];
                        Object[] newKeys = this.keys;
                        int hashSlot = (int) ((((long) oldKey.hashCode()) * (-7046029254386353131L)) >>> this.shift);
                        while (newKeys[hashSlot] != null) {
                            hashSlot = (hashSlot + 1) & this.mask;
                        }
                        newKeys[hashSlot] = oldKey;
                        this.values[hashSlot] = value;
                    }
                }
            }
        }
    }

    public final boolean equals(Object obj) {
        int value;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringIntHashMap)) {
            return false;
        }
        StringIntHashMap other = (StringIntHashMap) obj;
        if (other.size != this.size) {
            return false;
        }
        Object[] keyArray = this.keys;
        int[] valueArray = this.values;
        int length = keyArray.length;
        for (int i = 0; i < length; i++) {
            Object key = keyArray[i];
            if (key != null) {
                int index = other.findKeyIndex(key);
                if (index < 0) {
                    value = 0;
                } else {
                    value = other.values[index];
                }
                // Fails when the key is missing from the other map or maps to another value. With
                // equal sizes, passing for every key means both maps hold the same pairs.
                if ((value == 0 && other.findKeyIndex(key) < 0) || value != valueArray[i]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Adds size plus each key's hash and value. The sum ignores slot order, so equal maps hash
     * alike even when their array lengths differ.
     */
    public final int hashCode() {
        int hash = this.size;
        Object[] keyArray = this.keys;
        int[] valueArray = this.values;
        int length = keyArray.length;
        for (int i = 0; i < length; i++) {
            Object key = keyArray[i];
            if (key != null) {
                hash = key.hashCode() + valueArray[i] + hash;
            }
        }
        return hash;
    }

    // Two iterators are reused alternately, so a nested iteration gets a fresh one.
    @Override
    public final Iterator iterator() {
        if (this.keysIterable == null) {
            this.keysIterable = new StringIntEntryIterator(this);
            this.valuesIterable = new StringIntEntryIterator(this);
        }
        StringIntEntryIterator firstIterator = this.keysIterable;
        // When the first iterator is busy, the second is reset and the first is marked free. A
        // further call then resets the first, so at most two iterations may overlap.
        if (!firstIterator.inUse) {
            firstIterator.currentIndex = -1;
            firstIterator.nextIndex = -1;
            Object[] keyArray = ((StringIntHashMap) firstIterator.map).keys;
            int length = keyArray.length;
            // Moves nextIndex to the first occupied slot, or sets hasNext false when no slot is
            // occupied.
            while (true) {
                int i = firstIterator.nextIndex + 1;
                firstIterator.nextIndex = i;
                if (i < length) {
                    if (keyArray[i] != null) {
                        firstIterator.hasNext = true;
                        break;
                    }
                } else {
                    firstIterator.hasNext = false;
                    break;
                }
            }
            StringIntEntryIterator result = this.keysIterable;
            result.inUse = true;
            this.valuesIterable.inUse = false;
            return result;
        }
        StringIntEntryIterator secondIterator = this.valuesIterable;
        secondIterator.currentIndex = -1;
        secondIterator.nextIndex = -1;
        Object[] keyArray2 = ((StringIntHashMap) secondIterator.map).keys;
        int length2 = keyArray2.length;
        while (true) {
            int i2 = secondIterator.nextIndex + 1;
            secondIterator.nextIndex = i2;
            if (i2 < length2) {
                if (keyArray2[i2] != null) {
                    secondIterator.hasNext = true;
                    break;
                }
            } else {
                secondIterator.hasNext = false;
                break;
            }
        }
        StringIntEntryIterator result2 = this.valuesIterable;
        result2.inUse = true;
        this.keysIterable.inUse = false;
        return result2;
    }

    public final String toString() {
        int i = this.size;
        if (i == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(32);
        sb.append('{');
        Object[] keyArray = this.keys;
        int[] valueArray = this.values;
        int length = keyArray.length;
        // Walks slots from last to first. This loop only finds the highest occupied slot, so ", "
        // goes between entries and never before the first. Example: keys in slots 5 and 2 print
        // slot 5's pair, then slot 2's.
        while (true) {
            int i2 = length - 1;
            if (length > 0) {
                Object key = keyArray[i2];
                if (key != null) {
                    sb.append(key);
                    sb.append('=');
                    sb.append(valueArray[i2]);
                    length = i2;
                    break;
                }
                length = i2;
            } else {
                break;
            }
        }
        while (true) {
            int i3 = length - 1;
            if (length <= 0) {
                break;
            }
            Object key = keyArray[i3];
            if (key != null) {
                sb.append(", ");
                sb.append(key);
                sb.append('=');
                sb.append(valueArray[i3]);
            }
            length = i3;
        }
        sb.append('}');
        return sb.toString();
    }
}
