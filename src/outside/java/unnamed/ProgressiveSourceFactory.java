/*
 * Builds ProgressiveMediaSource instances from media items, using the data source factory and
 * extractor factory passed in. The extractor wrapper, load-error helper, event options and buffer
 * size are fixed in the constructor. The setters for chunkless preparation, DRM provider and
 * defaults ignore their argument and return this same factory.
 */
package unnamed;

public final class ProgressiveSourceFactory implements MediaSourceFactory {
    public final int bufferSize;
    public final ClassResolver dataSourceFactory;
    public final CacheKeyHolder loadErrorPolicy;
    public final RequestOptions eventDispatcher;
    public final ClaimCallback extractorsFactory;

    public ProgressiveSourceFactory(ClassResolver classResolver, ExtractorFactory extractorFactory) {
        ClaimCallback claimCallback = new ClaimCallback(extractorFactory, 29);
        CacheKeyHolder cacheKeyHolder = new CacheKeyHolder(25);
        RequestOptions requestOptions = new RequestOptions(17);
        this.dataSourceFactory = classResolver;
        this.extractorsFactory = claimCallback;
        this.loadErrorPolicy = cacheKeyHolder;
        this.eventDispatcher = requestOptions;
        // 1048576 (2^20) is passed unchanged to every source this factory creates.
        this.bufferSize = 1048576;
    }

    @Override
    public final MediaSourceFactory setAllowChunklessPreparation(boolean allow) {
        return this;
    }

    @Override
    public final MediaSourceFactory setDrmSessionManagerProvider(RequestOptions requestOptions) {
        return this;
    }

    @Override
    public final BaseMediaSource createMediaSource(MediaItem mediaItem) {
        // Null check: a media item without mediaPart fails here with NullPointerException.
        mediaItem.mediaPart.getClass();
        // The third argument is derived per item by createCacheKey, and the last constructor
        // argument is passed as null.
        return new ProgressiveMediaSource(mediaItem, this.dataSourceFactory, this.extractorsFactory, this.loadErrorPolicy.createCacheKey(mediaItem), this.eventDispatcher, this.bufferSize, null);
    }

    @Override
    public final MediaSourceFactory setDefaults() {
        return this;
    }
}
