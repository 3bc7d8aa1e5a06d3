// Stand-in for Vungle (Liftoff Monetize): hears how an asset download ended.
package com.vungle.ads.internal.downloader;

import java.io.File;

public interface AssetDownloadListener {

    void onError(DownloadError error, DownloadRequest request);

    void onSuccess(File file, DownloadRequest request);

    final class DownloadError {

        public final int serverCode;
        public final Throwable cause;

        public DownloadError(int serverCode, Throwable cause) {
            this.serverCode = serverCode;
            this.cause = cause;
        }

        @Override
        public String toString() {
            return "DownloadError(" + serverCode + ", " + cause + ")";
        }
    }
}
