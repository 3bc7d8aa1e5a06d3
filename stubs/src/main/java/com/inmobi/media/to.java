// Stand-in for InMobi SDK internals: the cache of web assets of ads, kept in the app's cache folder.
package com.inmobi.media;

import android.content.Context;

import com.inmobi.media.core.config.models.AdConfig;

import java.io.File;

public class to {
    private File directory;
    private long maxBytes;

    /** Sets the cache up; nothing is ever fetched into it, so whatever an older run left is removed. */
    public static void a(AdConfig.WebAssetCacheConfig config, to cache, Context context) {
        cache.directory = new File(context.getCacheDir(), "im_web_assets");
        cache.maxBytes = config.maxCacheSize;
        File[] files = cache.directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
