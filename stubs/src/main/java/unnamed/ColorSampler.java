// Stand-in for the ad SDK's internal colour sampler: the mean colour of a bitmap.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class ColorSampler {
    /** Averages every step-th pixel in both directions; fallback for an empty bitmap. */
    public int meanColor(Bitmap bitmap, int step, int fallback) {
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return fallback;
        }
        step = Math.max(1, step);
        long a = 0, r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < bitmap.getHeight(); y += step) {
            for (int x = 0; x < bitmap.getWidth(); x += step) {
                int c = bitmap.getPixel(x, y);
                a += Color.alpha(c);
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
                n++;
            }
        }
        return Color.argb((int) (a / n), (int) (r / n), (int) (g / n), (int) (b / n));
    }
}
