/*
 * Shared constants and helpers for protobuf-style code: a UTF-8 charset, an empty byte array, a
 * null check that throws NullPointerException with a message, and a hash for long values.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {

    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
        ArrayCodedInput input = new ArrayCodedInput(EMPTY_BYTES, 0, 0, false);
        // An InvalidProtoException from pushLimit(0) on an empty input is rethrown as
        // IllegalArgumentException, which fails class initialization.
        try {
            input.pushLimit(0);
        } catch (InvalidProtoException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits onto the low ones, as Long.hashCode does; e.g. 0x100000001 hashes
        // to 0.
        return (int) (j ^ (j >>> 32));
    }
}
