/*
 * Forwards drawing, alpha, colour filter, bounds, level and state to the wrapped drawable. It
 * registers itself as that drawable's callback, so the wrapped drawable's invalidate and schedule
 * requests become this drawable's own. With nothing wrapped it draws nothing and reports
 * transparent, not stateful, and -1 for both sizes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that hands drawing, bounds, level and state to the drawable it wraps, and repaints
 * when that one asks to.
 */
public class WrappedDrawableImpl extends Drawable implements WrappedDrawable, Drawable.Callback {
    public Drawable wrapped;

    public WrappedDrawableImpl(Drawable wrapped) {
        // The constructor goes through setWrappedDrawable, so the first drawable gets the same
        // callback and state copying as any later one.
        setWrappedDrawable(wrapped);
    }

    @Override
    public Drawable getWrappedDrawable() {
        return wrapped;
    }

    @Override
    public void setWrappedDrawable(Drawable drawable) {
        // Clearing the old drawable's callback stops it from still invalidating this one after it
        // has been replaced.
        if (wrapped != null) {
            wrapped.setCallback(null);
        }
        wrapped = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            // The new drawable is brought to this drawable's visibility, state, level and bounds,
            // so it draws as the old one did without waiting for the next change.
            drawable.setVisible(isVisible(), true);
            drawable.setState(getState());
            drawable.setLevel(getLevel());
            drawable.setBounds(getBounds());
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (wrapped != null) {
            wrapped.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (wrapped != null) {
            wrapped.setBounds(bounds);
        }
    }

    @Override
    protected boolean onLevelChange(int level) {
        // Returns true only when the wrapped drawable's level actually changed, which is what
        // tells the framework to redraw.
        return wrapped != null && wrapped.setLevel(level);
    }

    @Override
    public boolean isStateful() {
        return wrapped != null && wrapped.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return wrapped != null && wrapped.setState(state);
    }

    @Override
    public void setAlpha(int alpha) {
        if (wrapped != null) {
            wrapped.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (wrapped != null) {
            wrapped.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return wrapped != null ? wrapped.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return wrapped != null ? wrapped.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return wrapped != null ? wrapped.getIntrinsicHeight() : -1;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
