/*
 * Passes on the result of a PixelCopy request: the filled bitmap on success, a cleared signal
 * otherwise.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy;

/**
 * Hands the bitmap that PixelCopy filled to the screenshot's listener, or tells it the copy
 * failed.
 */
public final class ScreenshotCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final ScreenshotListener listener;
    public final Bitmap bitmap;

    public ScreenshotCopyListener(ScreenshotListener listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            listener.onBitmapLoaded(bitmap);
        } else {
            // The bitmap is recycled before the listener hears of the failure, so it must not be
            // drawn after that.
            bitmap.recycle();
            listener.onLoadCleared();
        }
    }
}
