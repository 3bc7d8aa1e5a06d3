/*
 * Declares the reads an extractor needs: consuming reads and skips move the read position, while
 * peeks move only the peek position. A reader can peek ahead, reset, and read the same bytes
 * again.
 */
package unnamed;

import java.io.EOFException;

/**
 * The byte stream an extractor parses. Besides plain reads it keeps a peek position ahead of the
 * read position, so a sniffer or a sync search can look ahead and then rewind to where reading
 * stands. Lengths and positions are in bytes; -1 for the length means it is unknown.
 */
public interface ExtractorInput {
    /** Reads up to length bytes; returns the count read, or -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length);

    /** Reads exactly length bytes; the end of the input first is an error. */
    void readFully(byte[] buffer, int offset, int length);

    /**
     * Reads exactly length bytes. Returns false when allowEndOfInput is set and the input ended
     * before the first byte; an end inside the bytes is always an error.
     */
    boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    /** Skips up to length bytes; returns the count skipped, or -1 at the end of the input. */
    int skip(int length);

    /**
     * Skips exactly length bytes, the counterpart of readFully.
     */
    void skipFully(int length);

    /** Copies length bytes from the peek position on and moves the peek position past them. */
    void peekFully(byte[] buffer, int offset, int length);

    /**
     * As {@link #peekFully(byte[], int, int)}, but returns false when allowEndOfInput is set and
     * the input ends at the peek position; an end anywhere else throws EOFException.
     */
    boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput)
            throws EOFException;

    /**
     * Moves the peek position forward by length without copying, to step over bytes during a
     * look-ahead.
     */
    void advancePeekPosition(int length);

    /** Moves the peek position back to the read position. */
    void resetPeekPosition();

    long getPeekPosition();

    /**
     * The read position, in bytes from the start of the input.
     */
    long getPosition();

    long getLength();
}
