/*
 * Abstract cursor over the inclusive range from first to last. It starts one before first, so the
 * first next() lands on first.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator implements LongIterator {
   public final long first;
   public final long last;
   public long current;

   public LongRangeIterator(long first, long last) {
      this.first = first;
      this.last = last;
      this.current = first - 1L;
   }

   public final void checkCurrent() {
      if (this.current < this.first || this.current > this.last) {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final boolean next() {
      // Advances first, then reports whether current is still at most last. checkCurrent() throws
      // before the first next() and after the end.
      return !((this.current += 1L) > this.last);
   }
}
