// Stand-in for InMobi SDK: the ad configuration; here only the web asset cache part.
package com.inmobi.media.core.config.models;

public class AdConfig {

    public static class WebAssetCacheConfig {
        // Bytes the web asset cache may use on disk.
        public long maxCacheSize = 10L * 1024 * 1024;
    }
}
