// Stand-in for the ad SDKs' embedded media player: a data source wrapper that counts what it read.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Wraps a source and keeps what a load reports afterwards: bytes read, the uri last opened and
 * the headers of that open.
 */
public final class StatsDataSource implements UriDataSource {
    public final UriDataSource upstream;
    public long bytesRead;
    public Uri uri = Uri.EMPTY;
    public Map<String, List<String>> responseHeaders = Collections.emptyMap();

    public StatsDataSource(UriDataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Recorded before the open so a failed open still reports what was asked for.
        uri = dataSpec.uri;
        responseHeaders = Collections.emptyMap();
        long length = upstream.open(dataSpec);
        Uri opened = upstream.getUri();
        if (opened != null) {
            uri = opened;
        }
        responseHeaders = getResponseHeaders();
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = upstream.read(buffer, offset, length);
        if (read != -1) {
            bytesRead += read;
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        Map<String, List<String>> headers = upstream.getResponseHeaders();
        return headers != null ? headers : Collections.<String, List<String>>emptyMap();
    }

    /** The uri the last load ended on (after redirects). */
    public Uri getLastOpenedUri() {
        return uri;
    }
}
