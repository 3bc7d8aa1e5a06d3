/*
 * Wraps platform WindowInsets. It computes stable insets lazily from the four platform stable
 * edges and caches them until setStableInsets replaces the cache.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsCompatImpl21 extends WindowInsetsImpl {
    public PixelInsets stableInsets;

    public WindowInsetsCompatImpl21(InsetsCompat host, WindowInsets insets) {
        super(host, insets);
        this.stableInsets = null;
    }

    @Override
    public final PixelInsets getStableInsets() {
        // The first call builds the value and later calls reuse it; setting null forces a rebuild
        // on the next call.
        if (this.stableInsets == null) {
            this.stableInsets = PixelInsets.of(platformInsets.getStableInsetLeft(), platformInsets.getStableInsetTop(), platformInsets.getStableInsetRight(), platformInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public InsetsCompat consumeSystemWindowInsets() {
        // Returns a new compat wrapper around the platform's consumed copy, with a null host.
        return InsetsCompat.toInsetsCompat(null, platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public InsetsCompat consumeStableInsets() {
        return InsetsCompat.toInsetsCompat(null, platformInsets.consumeStableInsets());
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(PixelInsets insets) {
        // Overrides the cached value directly; getStableInsets will return it without reading the
        // platform.
        this.stableInsets = insets;
    }
}
