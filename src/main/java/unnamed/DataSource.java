package unnamed;

import java.io.IOException;

/**
 * A source of media bytes: opened on a {@link DataSpec}, read in chunks until it reports the end,
 * then closed.
 */
public interface DataSource {
    /** Opens the source at the spec's position; returns the number of bytes that can be read, or -1 if unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Reads up to length bytes into buffer at offset; returns the count read, or -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    /** Releases what open acquired; a closed source may be opened again. */
    void close() throws IOException;
}
