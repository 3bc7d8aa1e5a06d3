/*
 * A Set view over a CharReference map. Mode 0 exposes its entries and any other mode exposes its
 * keys. When the reference has a delegate map, each operation forwards to the delegate's entrySet
 * or keySet. Otherwise the view works on the reference's own arrays through indexOf, HashIterator
 * and findIndex. Changes made through the view change the backing reference.
 */
package unnamed;

import java.util.Objects;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapCollectionView extends AbstractSet {
    /**
     * 0 selects entry-set behaviour; any other value selects key-set behaviour.
     */
    public final int mode;
    public final CharReference ref;

    public MapCollectionView(CharReference charReference, int mode) {
        this.mode = mode;
        this.ref = charReference;
    }

    /**
     * Both modes clear the entire backing reference, so clearing either view empties the map.
     */
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.ref.clear();
                return;
            default:
                this.ref.clear();
                return;
        }
    }

    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                CharReference charReference = this.ref;
                Map delegate = charReference.getDelegate();
                if (delegate != null) {
                    return delegate.entrySet().contains(obj);
                }
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // An entry counts as present only if its key is found and the stored value matches
                // by LoaderUtils.areEqual. For example, the right key with a different value gives
                // false.
                int indexOf = charReference.indexOf(entry.getKey());
                return indexOf != -1 && LoaderUtils.areEqual(charReference.getValues()[indexOf], entry.getValue());
            default:
                return this.ref.containsKey(obj);
        }
    }

    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                CharReference charReference = this.ref;
                Map delegate = charReference.getDelegate();
                // HashIterator receives 1 for entries here and 0 for keys in the other branch.
                return delegate != null ? delegate.entrySet().iterator() : new HashIterator(charReference, 1);
            default:
                CharReference charReference2 = this.ref;
                Map delegate2 = charReference2.getDelegate();
                return delegate2 != null ? delegate2.keySet().iterator() : new HashIterator(charReference2, 0);
        }
    }

    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                CharReference charReference = this.ref;
                Map delegate = charReference.getDelegate();
                if (delegate != null) {
                    return delegate.entrySet().remove(obj);
                }
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // When isFull reports true, removal is refused before any lookup.
                if (charReference.isFull()) {
                    return false;
                }
                int hashValue = charReference.getHashValue();
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object table = charReference.table;
                Objects.requireNonNull(table);
                // findIndex looks for a slot holding both this key and this value under the given
                // hash, and returns -1 if there is no such pair.
                int index = MessageDumper.findIndex(key, value, hashValue, table, charReference.getTable(), charReference.getNext(), charReference.getValues());
                if (index == -1) {
                    return false;
                }
                charReference.removeEntry(index, hashValue);
                // After a removal the count drops by one and modCount advances by 32.
                charReference.count--;
                charReference.modCount += 32;
                return true;
            default:
                CharReference charReference2 = this.ref;
                Map delegate2 = charReference2.getDelegate();
                // removeKey returns CharReference.ABSENT when the key was not stored, so the
                // result is true only when something was actually removed.
                return delegate2 != null ? delegate2.keySet().remove(obj) : charReference2.removeKey(obj) != CharReference.ABSENT;
        }
    }

    public final int size() {
        switch (this.mode) {
            case 0:
                return this.ref.size();
            default:
                return this.ref.size();
        }
    }
}
