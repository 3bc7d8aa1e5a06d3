/*
 * Wraps BitmapShader and also keeps the bitmap in a public field, so the bitmap stays reachable
 * from the shader after construction.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;

/**
 * A gradient painted from a bitmap the gradient was drawn into; the fallback where runtime
 * shaders are not available.
 */
public final class BitmapGradientShader extends BitmapShader {
    public final Bitmap bitmap;

    public BitmapGradientShader(Bitmap bitmap, TileMode tileX, TileMode tileY) {
        super(bitmap, tileX, tileY);
        this.bitmap = bitmap;
    }
}
