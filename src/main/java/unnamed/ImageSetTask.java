/*
 * Bundles a load request, a weak reference to the target ImageView and the drawable to set. The
 * fields are typed Object, so whoever runs the task casts them back and must handle a reference
 * that has been cleared.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * Sets a loaded image on its view on the main thread (DispatchTask 13). The view is held weakly,
 * so a screen that has gone away is not kept alive by a late image.
 */
public final class ImageSetTask {
    public final Object request;
    public final Object imageViewRef;
    public final Object drawable;

    public ImageSetTask(ImageLoadRequest request, ImageView imageView, BitmapDrawable drawable) {
        this.request = request;
        this.imageViewRef = new WeakReference<>(imageView);
        this.drawable = drawable;
    }
}
