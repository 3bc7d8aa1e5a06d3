/*
 * Sets a surface's frame rate, logging a warning instead of throwing when the surface rejects the
 * call.
 */
package unnamed;

import android.view.Surface;

public abstract class SurfaceFrameRateHelper {
    public static void setSurfaceFrameRate(Surface surface, float f) {
        int i;
        // A rate of 0 uses compatibility 0 (default); any other rate uses 1 (fixed source).
        if (f == 0.0f) {
            i = 0;
        } else {
            i = 1;
        }
        try {
            surface.setFrameRate(f, i);
        } catch (IllegalStateException e) {
            ExecutorProvider.warn("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }
}
