/*
 * Lets a caller read bytes one at a time by index from different kinds of holders.
 */
package unnamed;

/**
 * Read access to a sequence of bytes (an array, a protobuf ByteString) without copying it.
 */
public interface ByteSequence {
    int size();

    /** Throws for an index outside 0..size()-1. */
    byte byteAt(int index);
}
