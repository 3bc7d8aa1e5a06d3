// Stand-in for the layout engine's internal rounded bitmap drawable: draws a bitmap scaled by its scale type, with rounded corners and a border.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class RoundedImageDrawable extends Drawable {
    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.FIT_CENTER;

    public final Bitmap bitmap;
    public ImageView.ScaleType scaleType = DEFAULT_SCALE_TYPE;
    public float cornerRadius;
    /** Top-left, top-right, bottom-right, bottom-left: which corners cornerRadius rounds. */
    public final boolean[] cornersRounded = new boolean[4];
    public float borderWidth;
    public ColorStateList borderColors = ColorStateList.valueOf(0);
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final BitmapShader shader;
    private final Matrix matrix = new Matrix();
    private final RectF drawRect = new RectF();

    public RoundedImageDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapPaint.setShader(shader);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /** Places the bitmap in the bounds as the scale type says. */
    public void configureBounds() {
        Rect b = getBounds();
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        float vw = b.width();
        float vh = b.height();
        matrix.reset();
        drawRect.set(b);
        if (bw <= 0 || bh <= 0 || vw <= 0 || vh <= 0) {
            shader.setLocalMatrix(matrix);
            return;
        }
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            matrix.setScale(vw / bw, vh / bh);
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            float scale = Math.max(vw / bw, vh / bh);
            matrix.setScale(scale, scale);
            matrix.postTranslate((vw - bw * scale) / 2f, (vh - bh * scale) / 2f);
        } else {
            // FIT_CENTER, and CENTER_INSIDE which never scales up.
            float scale = Math.min(vw / bw, vh / bh);
            if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                scale = Math.min(scale, 1f);
            }
            float dx = (vw - bw * scale) / 2f;
            float dy = (vh - bh * scale) / 2f;
            matrix.setScale(scale, scale);
            matrix.postTranslate(dx, dy);
            drawRect.set(dx, dy, dx + bw * scale, dy + bh * scale);
        }
        matrix.postTranslate(b.left, b.top);
        if (scaleType != ImageView.ScaleType.FIT_XY && scaleType != ImageView.ScaleType.CENTER_CROP) {
            drawRect.offset(b.left, b.top);
        }
        shader.setLocalMatrix(matrix);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        configureBounds();
    }

    private boolean anyCornerRounded() {
        return cornersRounded[0] || cornersRounded[1] || cornersRounded[2] || cornersRounded[3];
    }

    @Override
    public void draw(Canvas canvas) {
        float radius = anyCornerRounded() ? cornerRadius : 0f;
        canvas.drawRoundRect(drawRect, radius, radius, bitmapPaint);
        if (borderWidth > 0) {
            RectF border = new RectF(drawRect);
            border.inset(borderWidth / 2f, borderWidth / 2f);
            canvas.drawRoundRect(border, radius, radius, borderPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        bitmapPaint.setAlpha(alpha);
        borderPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return bitmapPaint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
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
