/*
 * Keeps an unchangeable, index-addressed list. Every factory ends in asImmutableList, which wraps
 * an array the list then owns; fromArray first copies the caller's array and refuses nulls.
 * Search, equality, hashing, subList and iteration are all written against size() and get(), so a
 * subclass supplies get, copyInto and the offset and length of its slice of the backing array.
 * Every mutator throws UnsupportedOperationException. Because fromArray and the builder refuse
 * null, comparisons call equals on the list's own elements without null checks.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * A list whose contents never change, backed by a slice of an array. The media code reaches the
 * same factories under several names (of, copyOf, fromArray, asImmutableList); they all
 * end in {@link #asImmutableList(int, Object[])}, which builds a {@link RegularImmutableList}.
 */
public abstract class ImmutableList<E> extends ImmutableCollection2 implements List, RandomAccess {

    /** The iterator over the empty list. */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);
    /**
     * Same object as EMPTY_ITERATOR. One instance can be shared because on an empty list next and
     * previous both throw, so its position always stays 0.
     */
    public static final ImmutableListIterator EMPTY_ITR = EMPTY_ITERATOR;

    /** Copies this list's elements into dest from offset on; returns the next free index. */
    public abstract int copyInto(int offset, Object[] dest);

    /**
     * Together with internalOffset, locates this list's slice in its backing array;
     * internalArrayEnd adds the two, so offset 2 and length 3 give end 5.
     */
    public abstract int internalLength();

    public abstract int internalOffset();

    @Override
    public abstract E get(int index);

    /** Wraps the first length slots of the array, which the caller gives up. */
    public static RegularImmutableList asImmutableList(int length, Object[] elements) {
        // A length of 0 gives the shared EMPTY list and ignores the array. Otherwise the array is
        // passed on as it is, without a copy or a null check.
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(elements, length);
    }

    /** A list of the given elements (an array is taken element by element); null is refused. */
    public static RegularImmutableList of(Object... elements) {
        return fromArray(elements);
    }

    /**
     * Goes through a fresh one-element array, so a null element fails with "at index 0".
     */
    public static RegularImmutableList singletonOf(Object element) {
        return fromArray(new Object[] {element});
    }

    /** Copies the array, so later changes to it do not show through. */
    public static RegularImmutableList fromArray(Object[] elements) {
        // Each slot is checked while it is copied, so a null throws before any list exists, and
        // the message names its index.
        Object[] copy = new Object[elements.length];
        for (int i = 0; i < elements.length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
            copy[i] = elements[i];
        }
        return asImmutableList(copy.length, copy);
    }

    /** An immutable list is returned as it is unless it is a view into a larger one. */
    public static ImmutableList copyOf(Collection collection) {
        // For an ImmutableCollection2 the list comes from its asImmutableList(). A list that
        // reports a partial view is flattened through toArray and fromArray; any other list is
        // returned as the same instance, with no copy.
        if (collection instanceof ImmutableCollection2) {
            ImmutableList list = ((ImmutableCollection2) collection).asImmutableList();
            return list.isPartialView() ? fromArray(list.toArray()) : list;
        }
        // Any other collection is captured through toArray, so a null in it throws
        // NullPointerException.
        return fromArray(collection.toArray());
    }

    public static ImmutableListBuilder builder() {
        // Starts with room for 4 elements; the builder's append grows the array past that.
        return new ImmutableListBuilder(4);
    }

    @Override
    public final ImmutableList asImmutableList() {
        return this;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dest) {
        return copyInto(offset, dest);
    }

    @Override
    public int internalArrayStart() {
        return internalOffset();
    }

    @Override
    public int internalArrayEnd() {
        return internalOffset() + internalLength();
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int indexOf(Object object) {
        // A null argument is never searched for and gives -1.
        if (object != null) {
            for (int i = 0; i < size(); i++) {
                if (object.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object object) {
        if (object != null) {
            // Scans from the end, so for [a, b, a] lastIndexOf(a) returns 2 where indexOf returns
            // 0.
            for (int i = size() - 1; i >= 0; i--) {
                if (object.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public final UnmodifiableListIterator unmodifiableIterator() {
        return listIterator(0);
    }

    @Override
    public final UnmodifiableListIterator iterator() {
        return listIterator(0);
    }

    @Override
    public final UnmodifiableListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public UnmodifiableListIterator listIterator(int index) {
        // index may equal size(), which places the iterator after the last element; on an empty
        // list only 0 passes.
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size());
        }
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, index);
    }

    /** A copy of the range, itself immutable. */
    @Override
    public ImmutableList subList(int from, int to) {
        // The bounds allow from == to, which gives an empty range.
        if (from < 0 || to < from || to > size()) {
            throw new IndexOutOfBoundsException("range " + from + ".." + to + ", size " + size());
        }
        // Elements are copied, not viewed: for [a, b, c, d], subList(1, 3) copies b and c into a
        // new array of length 2. An empty range returns EMPTY.
        Object[] slice = new Object[to - from];
        for (int i = from; i < to; i++) {
            slice[i - from] = get(i);
        }
        return asImmutableList(slice.length, slice);
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any List with the same elements in the same order is equal, whatever its class. A list
        // of different size is rejected before any element is compared.
        if (!(other instanceof List)) {
            return false;
        }
        List list = (List) other;
        if (list.size() != size()) {
            return false;
        }
        for (int i = 0; i < size(); i++) {
            // equals is called on this list's element, so a null in the other list gives false
            // rather than an exception.
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same formula as List.hashCode, so equal lists of other classes hash alike: [x] gives 31
        // * 1 + x.hashCode().
        int hash = 1;
        for (int i = 0; i < size(); i++) {
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }
}
