/*
 * Paints a bitmap through a BitmapShader rather than drawing it directly, so the fill follows
 * whatever shape is drawn. Each draw recomputes a matrix that stretches the bitmap to the current
 * bounds and moves it to their corner, then fills either a circle or a rounded-rectangle path with
 * the shaded paint. setCornerRadius, setAlpha and setColorFilter only change state and ask for a
 * redraw.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap scaled to the bounds with rounded corners, or as a circle when circular is set.
 * Each corner has its own radius (top-left, top-right, bottom-right, bottom-left).
 */
public final class RoundedBitmapDrawable extends Drawable {
    public final Bitmap bitmap;
    public boolean circular;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final BitmapShader shader;
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final android.graphics.Matrix matrix = new android.graphics.Matrix();

    public RoundedBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        // CLAMP repeats the edge pixels wherever the shape reaches past the bitmap, although the
        // scale in draw makes the bitmap cover the bounds exactly.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] values = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            // Path.addRoundRect takes an x and a y radius for each corner, so each radius is
            // written twice: a topLeft of 8 fills radii[0] and radii[1].
            radii[i * 2] = values[i];
            radii[i * 2 + 1] = values[i];
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        rect.set(bounds);
        // Each axis is scaled on its own, so the aspect ratio is not kept: a 100x50 bitmap in
        // 200x200 bounds is scaled by 2 across and 4 down.
        matrix.setScale(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
        matrix.postTranslate(rect.left, rect.top);
        shader.setLocalMatrix(matrix);
        if (circular) {
            // The circle uses the shorter side and is centred, so in wide bounds the left and
            // right parts of the bitmap are cut off.
            float radius = Math.min(rect.width(), rect.height()) / 2f;
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
        } else {
            path.reset();
            path.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners and the circle leave pixels of the
        // bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }
}
