// Stand-in for the layout engine's internal image-load callback: puts a loaded bitmap behind the view as the loader was asked to.
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Captures at construction every argument applyBitmap needs except the bitmap, so a load that ends
 * later still applies the settings it was started with.
 */
public final class BitmapLoadedCallback {
    public final BackgroundLoader loader;
    public final View view;
    public final boolean isVital;
    public final ImageScale scale;
    public final Integer cornerRadius;
    public final BorderSpec border;

    public BitmapLoadedCallback(BackgroundLoader loader, View view, boolean isVital, ImageScale scale, Integer cornerRadius, BorderSpec border) {
        this.loader = loader;
        this.view = view;
        this.isVital = isVital;
        this.scale = scale;
        this.cornerRadius = cornerRadius;
        this.border = border;
    }

    /** A null bitmap (the load failed) leaves the view as it is. */
    public void onBitmapLoaded(Bitmap bitmap) {
        // Forwards the bitmap with the captured view, flag, scale, corner radius and border
        // unchanged; all the drawing is done by the loader.
        loader.applyBitmap(view, isVital, bitmap, scale, cornerRadius, border);
    }
}
