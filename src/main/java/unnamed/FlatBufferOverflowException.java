/*
 * A checked IOException that wraps the IndexOutOfBoundsException raised when a coded output stream
 * writing into a fixed byte array runs out of room.
 */
package unnamed;

import java.io.IOException;

public final class FlatBufferOverflowException extends IOException {
    private static final long serialVersionUID = -6947486886997889499L;

    public FlatBufferOverflowException(IndexOutOfBoundsException e) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", e);
    }
}
