/*
 * Forwards duration, seek-point and seekability queries unchanged to the wrapped SeekMap;
 * subclasses may override the first two, but isSeekable is final and always reflects the delegate.
 */
package unnamed;

public abstract class ForwardingSeekMap2 implements SeekMap {
   public final SeekMap delegate;

   public ForwardingSeekMap2(SeekMap delegate) {
      this.delegate = delegate;
   }

   @Override
   public long getDurationUs() {
      return this.delegate.getDurationUs();
   }

   @Override
   public SeekPoints getSeekPoints(long timeUs) {
      return this.delegate.getSeekPoints(timeUs);
   }

   @Override
   public final boolean isSeekable() {
      return this.delegate.isSeekable();
   }
}
