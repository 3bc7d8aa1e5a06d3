// Stand-in for protobuf-micro: an immutable byte sequence, the value of a protobuf "bytes" field.
package com.google.protobuf.micro;

import java.util.Arrays;

/**
 * Immutable: the bytes are copied in on creation and copied out by toByteArray, so a caller can
 * never change a value that a message holds.
 */
public final class ByteStringMicro {
    public static final ByteStringMicro EMPTY = new ByteStringMicro(new byte[0]);

    private final byte[] bytes;

    // Takes ownership of the array; callers pass a fresh copy.
    private ByteStringMicro(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteStringMicro copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    /**
     * This overload is package-private here, while protobuf-micro makes it public.
     */
    static ByteStringMicro copyFrom(byte[] bytes, int offset, int size) {
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new ByteStringMicro(copy);
    }

    public int size() {
        return bytes.length;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    // Lets the output stream write the bytes without an extra copy.
    void copyTo(byte[] target, int offset) {
        System.arraycopy(bytes, 0, target, offset, bytes.length);
    }

    @Override
    public boolean equals(Object other) {
        return other == this
                || (other instanceof ByteStringMicro && Arrays.equals(bytes, ((ByteStringMicro) other).bytes));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
