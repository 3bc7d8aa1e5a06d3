// Stand-in for Vungle (Liftoff Monetize): the loader's asset download listener (a compiler-named class of the SDK).
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.model.AdAsset;

import java.io.File;

public class BaseAdLoader$assetDownloadListener$1 implements AssetDownloadListener {

    public final BaseAdLoader loader;

    public BaseAdLoader$assetDownloadListener$1(BaseAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(DownloadError error, DownloadRequest request) {
        c(request, loader, this, error);
    }

    @Override
    public void onSuccess(File file, DownloadRequest request) {
        a(file, this, request, loader);
    }

    // A download finished: its asset is ready.
    public static void a(File file, BaseAdLoader$assetDownloadListener$1 listener, DownloadRequest request, BaseAdLoader loader) {
        loader.onAssetReady(request.asset, file);
    }

    // An asset already on disk is taken as downloaded.
    public static void b(BaseAdLoader loader, AdAsset asset) {
        loader.onAssetReady(asset, asset.localPath != null ? new File(asset.localPath) : null);
    }

    // A download failed: the ad cannot be shown, so the load ends without it.
    public static void c(DownloadRequest request, BaseAdLoader loader, BaseAdLoader$assetDownloadListener$1 listener, DownloadError error) {
        loader.fail("Asset download failed: " + request.url + " " + error);
    }
}
