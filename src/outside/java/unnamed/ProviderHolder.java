/*
 * Keeps one cache-stats snapshot in a final field set at construction.
 */
package unnamed;

public final class ProviderHolder {
    public final CacheStatsSnapshot provider;
    public ProviderHolder(CacheStatsSnapshot provider) {
        this.provider = provider;
    }
}
