/*
 * Value key that compares type, offset, length and the full contents of a byte array, with a
 * hashCode built from the same four parts.
 */
package unnamed;

import java.util.Arrays;

/**
 * Key over a byte array plus type, offset and length, for use in hash maps.
 */
public final class SampleCryptoData {
    public final int type;
    public final byte[] data;
    public final int offset;
    public final int length;

    public SampleCryptoData(int type, byte[] data, int offset, int length) {
        this.type = type;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Arrays.equals treats two null arrays as equal, so two keys without data can match.
        if (obj != null && SampleCryptoData.class == obj.getClass()) {
            SampleCryptoData other = (SampleCryptoData) obj;
            // Whole arrays are compared, not only the offset..length slice, so bytes outside the
            // slice still count.
            if (this.type == other.type && this.offset == other.offset && this.length == other.length && Arrays.equals(this.data, other.data)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each part is folded in with factor 31. For type 1, offset 0, length 16 and array hash h, the
     * result is ((h + 31) * 31 + 0) * 31 + 16 = 961h + 29807. A null array hashes as 0.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        // Changing the array contents after the key goes into a map changes this hash and hides
        // the entry.
        return ((((Arrays.hashCode(this.data) + (this.type * 31)) * 31) + this.offset) * 31) + this.length;
    }
}
