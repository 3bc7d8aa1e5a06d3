/*
 * Live Collection view over the keys of an array-backed map. Reads and removals go straight to the
 * map, so changes show up both ways, while additions are rejected because a key cannot be added
 * without a value. Bulk removals walk the map's key array by index.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class KeySetView implements Collection {

    public final KeyedArrayMap map;

    public KeySetView(KeyedArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        // Adding is unsupported because this view has no way to supply a value for a new key.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing the view empties the whole map, values included.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        // Membership is a key lookup in the map; a negative index means absent.
        return this.map.indexOfKey(element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 1);
    }

    @Override
    public final boolean remove(Object element) {
        BaseArrayMap arrayMap = this.map;
        int index = arrayMap.indexOfKey(element);
        if (index < 0) {
            return false;
        }
        arrayMap.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        BaseArrayMap arrayMap = this.map;
        int i = arrayMap.count;
        boolean z = false;
        // Removing at i2 shifts later keys down, so i2 steps back and the bound shrinks. With keys
        // [a, b, c] and b removed at 1, i2 returns to 1 for c and the bound drops from 3 to 2.
        for (int i2 = 0; i2 < i; i2++) {
            if (elements.contains(arrayMap.keyAt(i2))) {
                arrayMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        BaseArrayMap arrayMap = this.map;
        int i = arrayMap.count;
        boolean z = false;
        // Same index correction as removeAll, but keys missing from elements are the ones removed.
        for (int i2 = 0; i2 < i; i2++) {
            if (!elements.contains(arrayMap.keyAt(i2))) {
                arrayMap.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        // count is the number of live entries in the map, which is also the number of keys.
        return this.map.count;
    }

    @Override
    public final Object[] toArray() {
        BaseArrayMap arrayMap = this.map;
        int i = arrayMap.count;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        BaseArrayMap arrayMap = this.map;
        int i = arrayMap.count;
        // A too-small array is replaced by a new one of the same component type sized exactly to
        // the key count.
        if (array.length < i) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            array[i2] = arrayMap.keyAt(i2);
        }
        // If the array is longer than the key count, the slot after the last key is set to null.
        // For example, length 5 with 3 keys sets index 3.
        if (array.length > i) {
            array[i] = null;
        }
        return array;
    }
}
