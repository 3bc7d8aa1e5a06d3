/*
 * Immutable hash set that keeps its members twice: in order in elements (slots 0 to size - 1) and
 * in an open-addressed table indexed by smeared hash & mask. contains uses the table. asList,
 * iteration and copying use the elements array. hashCode returns the value passed in as offset.
 */
package unnamed;

public final class ImmutableHashSet extends ImmutableCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * The empty set has a zero-length table, so contains returns false without hashing.
     */
    public static final ImmutableHashSet EMPTY_SET = new ImmutableHashSet(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
    public final transient Object[] elements;
    public final transient int mask;
    public final transient int offset;
    public final transient Object[] table;
    public final transient int size;

    public ImmutableHashSet(Object[] elements, int offset, Object[] table, int mask, int size) {
        this.elements = elements;
        this.offset = offset;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final ImmutableList asList() {
        Object[] objArr = this.elements;
        return ImmutableList.asImmutableList(this.size, objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // null is never reported as a member.
        if (obj != null) {
            Object[] objArr = this.table;
            if (objArr.length != 0) {
                // Open addressing: probe linearly from the smeared hash until an empty slot.
                for (int hash = smearedHash(obj); ; hash++) {
                    int i = hash & this.mask;
                    Object candidate = objArr[i];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(obj)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        System.arraycopy(objArr2, 0, objArr, i, i2);
        // Returns the destination index just past the copied elements.
        return i + i2;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        // Returns the hash code stored in offset at construction, without recomputing it.
        return this.offset;
    }

    @Override
    public final UnmodifiableListIterator iterator() {
        // Iterates in the order of the elements array, through the cached list view.
        return cachedList().listIterator(0);
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
