/*
 * Set base whose mutators depend on mode: in mode 1 add, addAll, clear and remove throw
 * UnsupportedOperationException, and in other modes they pass through to AbstractSet. removeAll
 * and retainAll work only in mode 0 and throw otherwise, so a mode such as 2 allows single-element
 * changes but not bulk removal.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class AbstractSetCollection extends AbstractSet {
  public final int mode;

  public AbstractSetCollection(int mode) {
    this.mode = mode;
  }

  public boolean add(Object element) {
    switch (mode) {
      default:
        return super.add(element);
      case 1:
        throw new UnsupportedOperationException();
    }
  }

  public boolean addAll(Collection collection) {
    switch (mode) {
      default:
        return super.addAll(collection);
      case 1:
        throw new UnsupportedOperationException();
    }
  }

  public void clear() {
    switch (mode) {
      default:
        super.clear();
        return;
      case 1:
        throw new UnsupportedOperationException();
    }
  }

  public boolean remove(Object element) {
    switch (mode) {
      default:
        return super.remove(element);
      case 1:
        throw new UnsupportedOperationException();
    }
  }

  public boolean removeAll(Collection collection) {
    switch (mode) {
      case 0:
        Objects.requireNonNull(collection);
        // The swap to elementSet() happens before the Set test below, so that test applies to the
        // element set.
        if ((collection instanceof CountingCollection))
          collection = ((CountingCollection) collection).elementSet();
        // If the argument is a Set larger than this one, this set is scanned with contains
        // lookups; otherwise each argument element is removed in turn, so 3 elements against a
        // 1,000-element set cost 3 lookups rather than 1,000 removals.
        boolean isSet = (collection instanceof Set);
        boolean changed = false;
        // iterate the smaller side
        if ((isSet) && (collection.size() > size())) {
          Iterator iterator = iterator();
          while (iterator.hasNext()) {
            if (collection.contains(iterator.next())) {
              iterator.remove();
              changed = true;
            }
          }
          return changed;
        }
        Iterator iterator = collection.iterator();
        while (iterator.hasNext())
          changed |= remove(iterator.next());
        return changed;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public boolean retainAll(Collection collection) {
    switch (mode) {
      case 0:
        Objects.requireNonNull(collection);
        return super.retainAll(collection);
      default:
        throw new UnsupportedOperationException();
    }
  }
}
