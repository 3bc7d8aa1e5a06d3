/*
 * Turns a LoadRequest into an ImageRequest whose parameters carry the size in the int32 field and
 * the key in the int64 field, and sends it through the SyncService. onDataLoaded decodes the
 * response bytes, caches the decoded bitmap at size x size, and passes the result to
 * AvatarThumbnailLoader.notifyCallbacks. onRequestFailed passes null the same way.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * The photo service's loader of the other images (not avatars): it asks the server for an image
 * by key and size, keeps what decodes in the image cache and hands the bitmap to every waiting
 * callback. Avatars go through AvatarThumbnailLoader, which also crops them square.
 */
public final class ImageLoader extends AbstractLoader {
    public final SyncService service;
    public final ImageCache cache;

    public ImageLoader(SyncService service, ImageCache cache) {
        this.service = service;
        this.cache = cache;
        this.queue = new LoadQueue();
    }

    @Override
    public final Object loadFromServer(ListHolder loadRequest) {
        LoadRequest request = (LoadRequest) loadRequest;
        ExtraMessage2 p = new ExtraMessage2(1);
        p.hasFirst = true;
        p.int32Value = request.size;
        p.hasSecond = true;
        p.int64Value = request.key;
        try {
            ImageRequest imageRequest = new ImageRequest();
            imageRequest.hasParameters = true;
            imageRequest.parameters = p;
            return service.sendRequest(imageRequest, ImageResponse.class);
        } catch (AuthException e) {
            // As for avatars, a request without a session yields no image.
            return null;
        }
    }

    @Override
    public final void onDataLoaded(ListHolder loadRequest, Object data) {
        LoadRequest request = (LoadRequest) loadRequest;
        // The raw bytes are kept alongside the bitmap, so the disk level stores them exactly as
        // received rather than re-encoded.
        byte[] buffer = ((ImageResponse) data).data.toByteArray();
        Bitmap bitmap = AppUtils.decodeBitmap(buffer);
        // Only decoded bitmaps are cached; the callbacks get null when decoding failed.
        if (bitmap != null) {
            // Width and height are both the request size, so a later lookup must ask for the same
            // square size to hit.
            cache.put(request.key, request.size, request.size, bitmap, buffer);
        }
        AvatarThumbnailLoader.notifyCallbacks(request, bitmap);
    }

    @Override
    public final void onRequestFailed(ListHolder loadRequest) {
        // A null request has no callbacks to notify.
        if (loadRequest != null) {
            AvatarThumbnailLoader.notifyCallbacks((LoadRequest) loadRequest, null);
        }
    }
}
