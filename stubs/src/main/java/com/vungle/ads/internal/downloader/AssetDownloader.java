// Stand-in for Vungle (Liftoff Monetize): the asset downloader; it has no network, so a download is served
// only from a file already on disk and fails otherwise.
package com.vungle.ads.internal.downloader;

import java.io.File;
import java.io.IOException;

public class AssetDownloader {

    public AssetDownloader() {
    }

    // Runs one download and tells the listener how it ended.
    public static void a(DownloadRequest request, AssetDownloader downloader, AssetDownloadListener listener) {
        if (listener == null) {
            return;
        }
        File file = request.path != null ? new File(request.path) : null;
        if (file != null && file.isFile()) {
            listener.onSuccess(file, request);
        } else {
            listener.onError(new AssetDownloadListener.DownloadError(-1, new IOException("No network in the stand-in: " + request.url)), request);
        }
    }
}
