// Stand-in for Vungle (Liftoff Monetize): loads an ad and its assets; in the stand-in every load ends without an ad.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.AdAsset;
import com.vungle.ads.internal.model.Placement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseAdLoader {

    public static final String NO_FILL = "No fill";

    public final Placement placement;
    public final List<File> downloadedFiles = new ArrayList<>();
    // The outcome is decided once: later failures or completions are ignored.
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public volatile String failureReason;

    protected BaseAdLoader(Placement placement) {
        this.placement = placement;
    }

    // Ends the load without an ad.
    public void fail(String reason) {
        if (finished.compareAndSet(false, true)) {
            failureReason = reason;
        }
    }

    // Deferred start of the load: no ad is served, so it ends as no fill.
    public static void a(BaseAdLoader loader) {
        loader.fail(NO_FILL);
    }

    void onAssetReady(AdAsset asset, File file) {
        if (asset != null) {
            asset.downloaded = true;
        }
        if (file != null) {
            synchronized (downloadedFiles) {
                downloadedFiles.add(file);
            }
        }
    }
}
