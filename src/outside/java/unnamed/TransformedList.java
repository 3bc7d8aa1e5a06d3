/*
 * Presents a list whose elements are the delegate's elements passed through transform on every
 * read. Size, emptiness, removal and range removal act on the delegate directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
   private static final long serialVersionUID = 0L;
   public final List delegate;
   public final TransformFunction transform;

   public TransformedList(List list, TransformFunction transform) {
      // getClass on a null list throws NullPointerException, so a null list fails at construction.
      list.getClass();
      this.delegate = (List)list;
      this.transform = transform;
   }

   public final Object get(int index) {
      Object element = this.delegate.get(index);
      // Nothing is cached: each get calls transform again.
      return this.transform.apply(element);
   }

   public final boolean isEmpty() {
      return this.delegate.isEmpty();
   }

   public final Iterator iterator() {
      return this.listIterator();
   }

   public final ListIterator listIterator(int index) {
      return new TransformingListIterator(this, this.delegate.listIterator(index), 0);
   }

   /**
    * Removes the element from the delegate and returns it after transformation.
    */
   public final Object remove(int index) {
      Object element = this.delegate.remove(index);
      return this.transform.apply(element);
   }

   public final void removeRange(int fromIndex, int toIndex) {
      this.delegate.subList(fromIndex, toIndex).clear();
   }

   public final int size() {
      return this.delegate.size();
   }
}
