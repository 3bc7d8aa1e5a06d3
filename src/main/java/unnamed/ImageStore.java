/*
 * Runs each cache lookup on one shared background thread, so lookups run one at a time, in call
 * order, and never on the caller's thread. The result always reaches the callback on that thread:
 * onBitmapLoaded with the bitmap on a hit, or onBitmapFailed on a miss.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Asynchronous lookups in an image cache for the avatar loader. A lookup may read a file, so it
 * runs on the store's own thread and answers through the callback: loaded with the bitmap, or
 * failed when the cache has no copy (the callback then fetches the image).
 */
public final class ImageStore {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "ImageStore"));

    private ImageStore() {
    }

    /**
     * Looks the image up at width x height. The cache keeps every size under its own key, so
     * closest (take a near size) can only be met by the exact one here.
     */
    public static void loadImage(final ImageCache cache, final long id, final int width, final int height, final boolean closest, final BitmapCallback callback) {
        worker.execute(() -> {
            Bitmap bitmap = cache.get(id, width, height);
            if (bitmap != null) {
                callback.onBitmapLoaded(id, bitmap);
            } else {
                callback.onBitmapFailed(id);
            }
        });
    }
}
