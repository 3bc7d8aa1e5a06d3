/*
 * A single method hands a loaded bitmap and its settings to the code that shows it; each
 * implementation decides how every argument is applied.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Puts a loaded picture into its view (TableManager kind 6, on a successful load): the view, the
 * flag the load was started with, the picture, what was asked for, a tint colour (or null) and a
 * change to make first (or null).
 */
public interface BitmapViewBinder {
    void applyBitmap(View view, boolean animate, Bitmap bitmap, ImageSpec spec, Integer tint, ImageTransform transform);
}
