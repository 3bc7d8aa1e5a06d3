/*
 * Callbacks for a bitmap load: delivery of the Bitmap, or clearing.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ScreenshotListener {
    void onLoadCleared();

    void onBitmapLoaded(final Bitmap data);
}
