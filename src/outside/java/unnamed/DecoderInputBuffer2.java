/*
 * Abstract buffer that adds a timestamp and a supplemental flag to the base holder. reset() clears
 * both along with the inherited flags, and subclasses supply allocate().
 */
package unnamed;

public abstract class DecoderInputBuffer2 extends BaseHolder {
   public long timeUs;
   public boolean supplemental;

   public DecoderInputBuffer2(int paddingSize) {
      super(paddingSize);
   }

   public void reset() {
      this.flags = 0;
      this.timeUs = 0L;
      this.supplemental = false;
   }

   public abstract void allocate();
}
