/*
 * Value object that pairs an encoding name with its bytes and compares by content. The constructor
 * rejects nulls, so equals, hashCode and toString never meet a null field.
 */
package unnamed;

import java.util.Arrays;

/**
 * An event's payload as sent: the bytes and the name of the encoding they are in.
 */
public final class EncodedPayload {
    public final String encoding;
    /**
     * The array is stored as passed, not copied, so changing it later changes the results of
     * equals and hashCode.
     */
    public final byte[] bytes;

    public EncodedPayload(String encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodedPayload)) {
            return false;
        }
        EncodedPayload other = (EncodedPayload) obj;
        // Arrays.equals compares elements, so equal bytes held in two different arrays count as
        // equal.
        return encoding.equals(other.encoding) && Arrays.equals(bytes, other.bytes);
    }

    @Override
    public int hashCode() {
        // Both parts are mixed through the constant 1000003, so payloads that are equal by equals
        // get equal hashes.
        return (encoding.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        // Prints only the encoding; the bytes appear as a fixed placeholder.
        return "EncodedPayload{encoding=" + encoding + ", bytes=[...]}";
    }
}
