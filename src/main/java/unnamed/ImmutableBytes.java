/*
 * Copies the array on the way in and on the way out, so no caller can change the held bytes.
 * Equality and hash code follow the content.
 */
package unnamed;

import java.util.Arrays;

/**
 * An immutable sequence of bytes, compared by content.
 */
public final class ImmutableBytes {
    private final byte[] data;

    public ImmutableBytes(byte[] data) {
        // A null array throws NullPointerException here.
        this.data = data.clone();
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        // An index outside 0 to size() - 1 throws ArrayIndexOutOfBoundsException.
        return data[index];
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImmutableBytes && Arrays.equals(data, ((ImmutableBytes) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
