/*
 * Builds a log message lazily about an ad cache. Kind 0 describes a removal and any other kind
 * describes a store; each text includes the ad and the cache's current count for that ad's format.
 */
package unnamed;

public final class AdCacheLogger implements Request {
    public final int kind;
    public final AdInstanceCache cache;
    public final AdInstance ad;

    public AdCacheLogger(AdInstanceCache adInstanceCache, AdInstance adInstance, int i) {
        this.kind = i;
        this.cache = adInstanceCache;
        this.ad = adInstance;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                AdInstanceCache adInstanceCache = this.cache;
                AdInstance adInstance = this.ad;
                // The count is taken when get runs, not at construction, so it reflects the cache
                // at logging time.
                return String.format("Remove ad from caches (%s, size - %s)", adInstance, Integer.valueOf(adInstanceCache.countByFormat(adInstance.format)));
            default:
                AdInstanceCache adInstanceCache2 = this.cache;
                AdInstance adInstance2 = this.ad;
                return String.format("Store ad (%s, size - %s)", adInstance2, Integer.valueOf(adInstanceCache2.countByFormat(adInstance2.format)));
        }
    }
}
