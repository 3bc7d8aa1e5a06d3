/*
 * Loads one DataSpec through a StatsDataSource that wraps the given source, and stores whatever
 * the callback parses from the resulting stream in result. Each task gets an id from a shared
 * counter when it is built.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class UriLoadTask implements Loadable {
    public final DataSpec dataSpec;
    public final int loadFlags;
    public final StatsDataSource dataSource;
    /**
     * getAndIncrement gives each task built in this process a distinct id, even when tasks are
     * built on different threads.
     */
    public final long loadTaskId;
    public final LoadCallback callback;
    /**
     * Volatile, so a thread that reads result after load returns sees the parsed value.
     */
    public volatile Object result;

    public UriLoadTask(UriDataSource dataSource, DataSpec dataSpec, int type,
                       LoadCallback callback) {
        this.dataSource = new StatsDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.loadFlags = type;
        this.callback = callback;
        this.loadTaskId = LoadEventInfoB.nextId.getAndIncrement();
    }

    /** A plain GET of the whole uri. */
    public UriLoadTask(UriDataSource dataSource, Uri uri, int type, LoadCallback callback) {
        this(dataSource, new DataSpec(uri, 0L, 1, null, java.util.Collections.emptyMap(), 0L, -1L, null, 1), type, callback);
    }

    @Override // unnamed.Loadable
    public final void cancelLoad() {
    }

    @Override // unnamed.Loadable
    public final void load() throws IOException {
        // The byte count is zeroed first so that it covers only this load.
        this.dataSource.bytesRead = 0L;
        DataSourceStream dataSourceStream = new DataSourceStream(this.dataSource, this.dataSpec);
        try {
            dataSourceStream.dataSource.open(dataSourceStream.dataSpec);
            dataSourceStream.opened = true;
            // The uri is taken from the wrapped source after open, not from dataSpec.
            Uri uri = this.dataSource.upstream.getUri();
            // fails on a missing uri
            uri.getClass();
            this.result = this.callback.parse(uri, dataSourceStream);
        } finally {
            try {
                dataSourceStream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
