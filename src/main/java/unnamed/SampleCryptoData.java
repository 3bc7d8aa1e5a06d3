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

    public SampleCryptoData(int i, byte[] bArr, int i2, int i3) {
        this.type = i;
        this.data = bArr;
        this.offset = i2;
        this.length = i3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SampleCryptoData.class == obj.getClass()) {
            SampleCryptoData byteArrayKey2 = (SampleCryptoData) obj;
            // Whole arrays are compared, not only the offset..length slice, so bytes outside the
            // slice still count.
            if (this.type == byteArrayKey2.type && this.offset == byteArrayKey2.offset && this.length == byteArrayKey2.length && Arrays.equals(this.data, byteArrayKey2.data)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Changing the array contents after the key goes into a map changes this hash and hides
        // the entry.
        return ((((Arrays.hashCode(this.data) + (this.type * 31)) * 31) + this.offset) * 31) + this.length;
    }
}
