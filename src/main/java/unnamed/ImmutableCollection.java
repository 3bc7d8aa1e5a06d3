/*
 * Base of immutable sets whose iteration goes through a list view, built once from toArray and
 * cached in a transient field. copyOf returns an existing full immutable set as is and otherwise
 * builds a new one through ImmutableSetBuilder. equals and hashCode follow the Set contract, and
 * smearedHash gives subclasses a bit-mixed hash for placing elements in a table.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * A {@link Set} whose contents never change and that iterates in insertion order; the media
 * player keeps audio channel masks and device types in it. {@link ImmutableHashSet} holds the
 * elements; {@link ImmutableSetBuilder} makes them.
 */
public abstract class ImmutableCollection extends ImmutableCollection2 implements Set {

    /** The list view of the elements, made on first use. */
    private transient ImmutableList cachedList;

    /** A set of the collection's elements in its iteration order, repeats dropped; null is refused. */
    public static ImmutableCollection copyOf(Collection collection) {
        if (collection instanceof ImmutableCollection && !((ImmutableCollection) collection).isPartialView()) {
            // Already immutable: nothing to copy.
            return (ImmutableCollection) collection;
        }
        ImmutableSetBuilder builder = new ImmutableSetBuilder(collection.size());
        for (Object element : collection) {
            builder.add(element);
        }
        return builder.build();
    }

    /** Spreads the hash's bits so nearby hash codes land apart in a power-of-two table. */
    public static int smearedHash(Object element) {
        int hash = element == null ? 0 : element.hashCode();
        // Both multipliers are odd and a rotation loses no bits, so each step maps distinct ints
        // to distinct ints. A null element hashes as 0.
        return 461845907 * Integer.rotateLeft(hash * -862048943, 15);
    }

    /** The elements as a list, in iteration order. */
    public ImmutableList asList() {
        return ImmutableList.copyOf(java.util.Arrays.asList(toArray()));
    }

    public final ImmutableList cachedList() {
        // Two threads may each build the list at first use. Either result is equal, so the race
        // only costs work.
        ImmutableList list = cachedList;
        if (list == null) {
            list = asList();
            cachedList = list;
        }
        return list;
    }

    @Override
    public final ImmutableList asImmutableList() {
        return cachedList();
    }

    @Override
    public UnmodifiableListIterator unmodifiableIterator() {
        // Iteration always goes through the cached list, so every iterator sees the same order.
        return cachedList().listIterator(0);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        // Equal hash codes are cheap to compare first when both sides are ours.
        if (other instanceof ImmutableCollection && hashCode() != other.hashCode()) {
            return false;
        }
        // For sets, equal size plus containsAll in one direction is enough, because a set holds no
        // repeats.
        return set.size() == size() && containsAll(set);
    }

    /** The sum of the elements' hash codes, as {@link Set#hashCode()} asks. */
    @Override
    public int hashCode() {
        int hash = 0;
        for (Iterator it = unmodifiableIterator(); it.hasNext();) {
            // Overflow simply wraps, which the Set contract allows. The set {1, 2} hashes to 3.
            hash += it.next().hashCode();
        }
        return hash;
    }
}
