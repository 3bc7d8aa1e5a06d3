/*
 * Describes a mesh's index storage: setIndices refills it, getIndexCount and getMaxIndexCount
 * report how full it is and its capacity, and getBuffer, bind and invalidate expose the underlying
 * ShortBuffer.
 */
package unnamed;

import java.nio.ShortBuffer;

/**
 * Index data of a mesh: the triangle indices it draws with, held in a direct buffer.
 */
public interface IndexBufferSource {
    /** How many indices were set last. */
    int getIndexCount();

    /** How many indices the buffer can hold. */
    int getMaxIndexCount();

    /** Replaces the indices with the first count of the given ones. */
    void setIndices(short[] indices, int count);

    ShortBuffer getBuffer();

    void bind();

    void invalidate();
}
