// Stand-in for Vungle (Liftoff Monetize): one asset download.
package com.vungle.ads.internal.downloader;

import com.vungle.ads.internal.model.AdAsset;

public class DownloadRequest {

    public final String url;
    public final String path;
    public final AdAsset asset;

    public DownloadRequest(String url, String path, AdAsset asset) {
        this.url = url;
        this.path = path;
        this.asset = asset;
    }
}
