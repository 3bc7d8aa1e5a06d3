/*
 * Immutable holder for a byte array, an index and an enabled flag; the array is stored as passed.
 */
package unnamed;

public final class EncryptionUnit {

   public final byte[] bytes;
   public final boolean enabled;
   public final int index;


   public EncryptionUnit(byte[] bytes, int index, boolean enabled) {
      this.index = index;
      this.bytes = bytes;
      this.enabled = enabled;
   }
}
