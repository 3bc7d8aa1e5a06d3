/*
 * Relays the bitmap load results of one thumbnail request to a remote ImageCallback. A successful
 * load passes the bitmap with both ids. A failure notifies the remote side and then asks the
 * thumbnail cache to load again. For that load, it reuses a cached key for the same id triple when
 * one exists, or else builds a new key carrying the access state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

public final class ThumbnailDispatcher implements BitmapCallback {
    public final ImageCallback remote;
    public final ImageAccessState extra;
    public final ThumbnailCache cache;
    public final int secondId;
    public final int firstId;

    public ThumbnailDispatcher(ThumbnailCache thumbnailCache, int i, int i2, ImageCallback imageCallback, ImageAccessState imageAccessState) {
        this.cache = thumbnailCache;
        this.firstId = i;
        this.secondId = i2;
        this.remote = imageCallback;
        this.extra = imageAccessState;
    }

    @Override
    public final void onBitmapFailed(long j) {
        try {
            // The RemoteException is ignored so that the reload below still runs.
            this.remote.deliverFailure();
        } catch (RemoteException unused) {
        }
        ThumbnailCache thumbnailCache = this.cache;
        int i = this.firstId;
        int i2 = this.secondId;
        ImageCallback imageCallback = this.remote;
        ImageAccessState imageAccessState = this.extra;
        ThumbnailKey thumbnailKey;
        // the shared lookup key is reused, so access to it is serialized
        synchronized (thumbnailCache.lookupKey) {
            ThumbnailKey thumbnailKey2 = thumbnailCache.lookupKey;
            thumbnailKey2.id = j;
            thumbnailKey2.firstId = i;
            thumbnailKey2.secondId = i2;
            thumbnailKey = (ThumbnailKey) thumbnailCache.get(thumbnailKey2);
        }
        // With no cached key, a new key is built; unlike the shared lookup key, it also carries
        // the access state.
        if (thumbnailKey == null) {
            thumbnailKey = new ThumbnailKey();
            thumbnailKey.id = j;
            thumbnailKey.firstId = i;
            thumbnailKey.secondId = i2;
            thumbnailKey.accessState = imageAccessState;
        }
        // load receives the found key or the new one, never the shared lookup key.
        thumbnailCache.load(thumbnailKey, imageCallback);
    }

    @Override
    public final void onBitmapLoaded(long j, Bitmap bitmap) {
        // A RemoteException here is dropped, and no reload follows a failed delivery.
        try {
            this.remote.deliverBitmap(j, this.firstId, this.secondId, bitmap);
        } catch (RemoteException unused) {
        }
    }
}
