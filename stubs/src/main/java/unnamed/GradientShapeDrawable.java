// Stand-in for the layout engine's internal shape drawable: fills its bounds with a solid colour or a gradient, with rounded corners and a stroke.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

public final class GradientShapeDrawable extends Drawable {
    public final GradientState state;
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Set when the shader must be built again from the state before the next draw. */
    public boolean gradientDirty = true;
    private final RectF rect = new RectF();
    private int alpha = 255;

    public GradientShapeDrawable() {
        this(new GradientState());
    }

    public GradientShapeDrawable(GradientState state) {
        this.state = state;
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setCornerRadius(int radius) {
        state.cornerRadius = radius;
        state.computeOpacity();
        invalidateSelf();
    }

    /** A stroke of the given width and colour round the shape; width 0 removes it. */
    public static void applyStroke(GradientShapeDrawable drawable, int width, int color) {
        drawable.state.strokeWidth = width;
        drawable.state.strokeColor = color;
        drawable.strokePaint.setStrokeWidth(width);
        drawable.strokePaint.setColor(color);
        drawable.invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        gradientDirty = true;
    }

    private void buildShader() {
        gradientDirty = false;
        int[] colors = state.gradientColors;
        if (colors == null || colors.length < 2) {
            fillPaint.setShader(null);
            if (colors != null && colors.length == 1) {
                fillPaint.setColor(colors[0]);
            } else if (state.solidColors != null) {
                fillPaint.setColor(state.solidColors.getColorForState(getState(), 0));
            }
            return;
        }
        Rect b = getBounds();
        Shader shader;
        if (state.gradientType == GradientState.RADIAL) {
            float radius = state.gradientRadius;
            if (state.gradientRadiusType == GradientState.RADIUS_FRACTION) {
                radius *= Math.min(b.width(), b.height());
            }
            shader = new RadialGradient(b.exactCenterX(), b.exactCenterY(), Math.max(radius, 1f), colors, null, Shader.TileMode.CLAMP);
        } else if (state.gradientType == GradientState.SWEEP) {
            shader = new SweepGradient(b.exactCenterX(), b.exactCenterY(), colors, null);
        } else {
            float x0 = b.left, y0 = b.top, x1 = b.left, y1 = b.top;
            switch (state.orientation) {
                case LEFT_RIGHT: x1 = b.right; break;
                case RIGHT_LEFT: x0 = b.right; break;
                case BOTTOM_TOP: y0 = b.bottom; break;
                default: y1 = b.bottom; break;
            }
            shader = new LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.CLAMP);
        }
        fillPaint.setShader(shader);
        fillPaint.setColor(0xff000000);
    }

    @Override
    public void draw(Canvas canvas) {
        if (gradientDirty) {
            buildShader();
        }
        rect.set(getBounds());
        // The drawable's alpha scales the paint's own alpha for this draw only.
        int paintAlpha = fillPaint.getAlpha();
        fillPaint.setAlpha(paintAlpha * alpha / 255);
        canvas.drawRoundRect(rect, state.cornerRadius, state.cornerRadius, fillPaint);
        fillPaint.setAlpha(paintAlpha);
        if (state.strokeWidth > 0) {
            float inset = state.strokeWidth / 2f;
            rect.inset(inset, inset);
            strokePaint.setAlpha(android.graphics.Color.alpha(state.strokeColor) * alpha / 255);
            canvas.drawRoundRect(rect, state.cornerRadius, state.cornerRadius, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return state.opaque && alpha == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }
}
