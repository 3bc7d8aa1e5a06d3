// Stand-in for the ad SDKs' embedded media player: an InputStream that reads a data source opened on a spec.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads dataSource as a stream. The source is opened on dataSpec at the first read unless a caller
 * opened it already (and set opened); close closes the source once.
 */
public final class DataSourceStream extends InputStream {
    public final UriDataSource dataSource;
    public final DataSpec dataSpec;
    public boolean opened;
    public boolean closed;
    // Reused by the one-byte read.
    private final byte[] singleByte = new byte[1];

    public DataSourceStream(UriDataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    @Override
    public int read() throws IOException {
        int count = read(singleByte, 0, 1);
        return count == -1 ? -1 : singleByte[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (closed) {
            // Reading after close throws IOException here; media3's DataSourceInputStream fails a
            // state check with IllegalStateException instead.
            throw new IOException("Stream closed");
        }
        if (length == 0) {
            return 0;
        }
        checkOpened();
        // The source may hand back 0 bytes without being at the end; an InputStream must block
        // instead, so it is asked again.
        int read;
        do {
            read = dataSource.read(buffer, offset, length);
        } while (read == 0);
        return read < 0 ? -1 : read;
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            closed = true;
            dataSource.close();
        }
    }

    private void checkOpened() throws IOException {
        if (!opened) {
            dataSource.open(dataSpec);
            opened = true;
        }
    }
}
