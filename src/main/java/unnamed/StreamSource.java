package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A source of bytes that reads into a buffer: read moves up to byteCount bytes into sink and
 * returns how many it moved, or -1 at the end of the source.
 */
public interface StreamSource extends Closeable {
    long read(SegmentBuffer sink, long byteCount) throws IOException;

    @Override
    void close() throws IOException;
}
