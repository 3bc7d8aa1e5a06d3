/*
 * Iterates an IndexedMap's keys (kind 0) or values (kind 1), or an IndexedSet's elements (kind 2),
 * by index from 0 up to a size taken at construction. remove() deletes the element returned last
 * and steps the cursor and size back together, so iteration resumes at the same index.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionIterator implements Iterator, IteratorMarker {
  public int cursor;
  public boolean canRemove;
  /**
   * Snapshot of the source size when the iterator was built; only remove() changes it.
   */
  public int size;
  public int kind;
  public Object source;

  public CollectionIterator(IndexedSet list) {
    this(list.size);
    this.kind = 2;
    this.source = list;
  }

  public CollectionIterator(IndexedMap dictionary, int type) {
    this(dictionary.size);
    this.kind = type;
    switch (this.kind) {
      case 1:
        this.source = dictionary;
        return;
      default:
        this.source = dictionary;
        return;
    }
  }

  public CollectionIterator(int size) {
    this.size = size;
  }

  @Override
  public final boolean hasNext() {
    return this.cursor < this.size;
  }

  @Override
  public final Object next() {
    if (hasNext()) {
      Object key;
      int i = this.cursor;
      switch (this.kind) {
        case 0:
          key = ((IndexedMap) this.source).keyAt(i);
          break;
        case 1:
          key = ((IndexedMap) this.source).valueAt(i);
          break;
        default:
          key = ((IndexedSet) this.source).array[i];
          break;
      }
      this.cursor = i + 1;
      // Allows exactly one remove() per next().
      this.canRemove = true;
      return key;
    }
    throw new NoSuchElementException();
  }

  @Override
  public final void remove() {
    if (this.canRemove) {
      // Example: after two next() calls the cursor is 2, so remove() deletes index 1, sets the
      // cursor to 1 and lowers size by one, and index 1 is read next.
      int previous = this.cursor - 1;
      this.cursor = previous;
      switch (this.kind) {
        case 0:
          ((IndexedMap) this.source).removeAt(previous);
          break;
        case 1:
          ((IndexedMap) this.source).removeAt(previous);
          break;
        default:
          ((IndexedSet) this.source).removeAt(previous);
          break;
      }
      this.size--;
      this.canRemove = false;
      return;
    }
    throw new IllegalStateException("Call next() before removing an element.");
  }
}
