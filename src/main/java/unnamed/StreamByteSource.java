/*
 * open must come first: it resolves the path, seeks, checks the requested range against the file
 * length and stores the number of bytes left. read then hands out bytes until that count is used
 * up. close releases the file and forgets the uri, after which the same object can be opened
 * again.
 */
package unnamed;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A data source over a local file (the path of the spec's uri): it reads the bytes from the spec's
 * position on, as many as the spec's length asks for, or to the end of the file when the length
 * is unset (-1). isNetwork tells a transfer listener whether the bytes come from the network,
 * which for a file they never do.
 */
public final class StreamByteSource implements DataSource {
    public final boolean isNetwork;
    private RandomAccessFile file;
    private Uri uri;
    private long bytesRemaining;

    public StreamByteSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        String path = uri.getPath();
        // A uri without a path, such as an opaque uri, cannot name a file.
        if (path == null) {
            throw new FileNotFoundException("No file path in " + uri);
        }
        RandomAccessFile opened = new RandomAccessFile(path, "r");
        // Any failed check closes the file before rethrowing, so a failed open leaves no handle
        // and file stays unset.
        try {
            opened.seek(dataSpec.position);
            // For example, a 100-byte file opened at 40 leaves 60 bytes available, so a length of
            // 80 is then refused.
            long available = opened.length() - dataSpec.position;
            if (available < 0) {
                throw new IOException("Position " + dataSpec.position + " is past the end of " + path);
            }
            bytesRemaining = dataSpec.length == -1 ? available : dataSpec.length;
            if (bytesRemaining > available) {
                throw new IOException("Only " + available + " bytes left in " + path);
            }
        } catch (IOException e) {
            opened.close();
            throw e;
        }
        file = opened;
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request returns 0 before the end-of-data check, so it never reports -1.
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        // The minimum keeps reads inside the requested range, and it fits in an int because length
        // is an int.
        int read = file.read(buffer, offset, (int) Math.min(bytesRemaining, length));
        // A -1 from the file is passed on without changing the count.
        if (read > 0) {
            bytesRemaining -= read;
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        uri = null;
        RandomAccessFile toClose = file;
        // The field is cleared before closing, so even if close throws, a second close call finds
        // nothing left to close.
        file = null;
        if (toClose != null) {
            toClose.close();
        }
    }

    /** The uri of the open file; null when closed. */
    public Uri getUri() {
        return uri;
    }
}
