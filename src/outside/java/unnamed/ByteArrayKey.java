/*
 * Key made of a name and a byte array. Two keys are equal when the labels match and the bytes
 * match element by element, whatever the array identity. hashCode mixes Arrays.hashCode of the
 * bytes with a hash of the label, so equal keys hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey extends NamedItem {
    public final byte[] data;

    public ByteArrayKey(String name, byte[] bytes) {
        super(name);
        this.data = bytes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ByteArrayKey.class != o.getClass()) {
            return false;
        }
        ByteArrayKey byteArrayKey = (ByteArrayKey) o;
        return this.label.equals(byteArrayKey.label) && Arrays.equals(this.data, byteArrayKey.data);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.data) + MessageParser.combineHash(527, 31, this.label);
    }
}
