/*
 * Answers one thumbnail request for AvatarThumbnailLoader. When the bitmap loads, it goes straight
 * to the waiting callbacks. When loading fails, the image is fetched through the loader's service,
 * decoded and cached if decoding works, and the callbacks receive the bitmap or null.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageLoadTask implements BitmapCallback {
    public final AvatarThumbnailLoader loader;
    public final LoadRequest callback;
    public final int size;
    public final ImageAccessState accessState;
    public final long thumbnailId;

    public ImageLoadTask(AvatarThumbnailLoader avatarThumbnailLoader, LoadRequest thumbnailCallback, int i, ImageAccessState imageAccessState, long j) {
        this.loader = avatarThumbnailLoader;
        this.callback = thumbnailCallback;
        this.size = i;
        this.accessState = imageAccessState;
        this.thumbnailId = j;
    }

    @Override // unnamed.BitmapCallback
    public final void onBitmapFailed(long j) {
        ImageResponse imageResponse;
        AvatarThumbnailLoader avatarThumbnailLoader = this.loader;
        // The request payload carries the requested size and the access state.
        Part85Data part85Data = new Part85Data(1);
        part85Data.hasValue = true;
        int i = this.size;
        part85Data.value = i;
        ImageAccessState imageAccessState = this.accessState;
        // Throws NullPointerException here if accessState is null.
        imageAccessState.getClass();
        part85Data.hasType = true;
        part85Data.typeValue = imageAccessState;
        try {
            SyncService requestBus = avatarThumbnailLoader.service;
            requestBus.getClass();
            RpcRequest rpcRequest = new RpcRequest();
            rpcRequest.hasPayload = true;
            rpcRequest.payload = part85Data;
            imageResponse = requestBus.sendRequest(rpcRequest, ImageResponse.class);
        } catch (AuthException unused) {
            imageResponse = null;
        }
        LoadRequest thumbnailCallback = this.callback;
        if (imageResponse == null) {
            // The waiting views first hear of the failure (negative sizes), as the loader reports it.
            avatarThumbnailLoader.onRequestFailed(thumbnailCallback);
            AvatarThumbnailLoader.notifyCallbacks(thumbnailCallback, null);
            return;
        }
        byte[] byteArray = imageResponse.data.toByteArray();
        Bitmap bitmap = AppUtils.decodeBitmap(byteArray);
        // Only a decoded bitmap is cached, together with its raw bytes, but the callbacks are told
        // either way and receive null if decoding failed.
        if (bitmap != null) {
            avatarThumbnailLoader.cache.put(this.thumbnailId, this.size, i, bitmap, byteArray);
        }
        AvatarThumbnailLoader.notifyCallbacks(thumbnailCallback, bitmap);
    }

    @Override // unnamed.BitmapCallback
    public final void onBitmapLoaded(long j, Bitmap bitmap) {
        AvatarThumbnailLoader.notifyCallbacks(this.callback, bitmap);
    }
}
