/*
 * Runnable that applies a Bitmap to an ImageView through one of several helper routines, picked by
 * a mode that is fixed at construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class BitmapImageRunnable implements Runnable {
    public final Bitmap bitmap;
    public final ImageView imageView;
    /**
     * 0 uses ImageViewUtils.a; 1, 2 and 3 use b.j, b.h and b.e; any other value falls through to
     * b.f.
     */
    public final int mode;

    public BitmapImageRunnable(ImageView imageView, Bitmap bitmap) {
        // The two-argument form always uses mode 0.
        this.mode = 0;
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    public BitmapImageRunnable(Bitmap bitmap, ImageView imageView, int i) {
        this.mode = i;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ImageViewUtils.a(this.bitmap, this.imageView);
                return;
            case 1:
                com.mbridge.msdk.config.dynamic.utils.image.b.j(this.bitmap, this.imageView);
                return;
            case 2:
                com.mbridge.msdk.config.dynamic.utils.image.b.h(this.bitmap, this.imageView);
                return;
            case 3:
                com.mbridge.msdk.config.dynamic.utils.image.b.e(this.bitmap, this.imageView);
                return;
            // Any mode outside 0 to 3, such as 4 or -1, takes this branch.
            default:
                com.mbridge.msdk.config.dynamic.utils.image.b.f(this.bitmap, this.imageView);
                return;
        }
    }
}
