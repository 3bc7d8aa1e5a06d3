/*
 * Builds a CachingDataSource from a configured spec, an optional upstream source, a buffer-pool
 * source and cache flags. A cache key generator is attached only when caching is enabled and an
 * upstream source exists. The key comes from keyHolder's stored key when a holder is set, and from
 * the spec otherwise.
 */
package unnamed;

import java.util.Objects;

public final class CachingDataSourceFactory implements DataSourceFactory {
    public SourceSpec dataSpec;
    public FormatHolder upstreamFactory;
    public CacheKeyHolder keyHolder;
    public int flags;
    public boolean cacheDisabled;
    public PoolDataSourceFactory bufferPoolFactory = new PoolDataSourceFactory(26);

    @Override
    public final UriDataSource createDataSource() {
        FormatHolder formatHolder = upstreamFactory;
        CacheKeyGenerator cacheKeyGenerator = null;
        UriDataSource upstream = formatHolder != null ? formatHolder.createDataSource() : null;
        int cacheFlags = flags;
        SourceSpec spec = dataSpec;

        // A null spec fails here with NullPointerException before any source is built.
        Objects.requireNonNull(spec);
        // With caching disabled or no upstream, the key generator stays null and is passed on as
        // null.
        if (!cacheDisabled && upstream != null) {
            CacheKeyHolder holder = keyHolder;
            cacheKeyGenerator = holder != null
                    ? new CacheKeyGenerator(((CacheKey) Objects.requireNonNull((CacheKey) holder.cacheKey)))
                    : new CacheKeyGenerator(spec);
        }

        return new CachingDataSource(spec, upstream, bufferPoolFactory.createDataSource(), cacheKeyGenerator, cacheFlags);
    }
}
