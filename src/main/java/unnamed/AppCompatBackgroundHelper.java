/*
 * Keeps an optional tint list and tint mode for one view and pushes them onto whatever background
 * the view has. Attribute loading, the two setters and the background-change hooks all store state
 * and call applyBackgroundTint, the single place the drawable is changed. The owning view must
 * call the hooks after its background changes, or a new background stays untinted.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;

/**
 * Keeps the background tint of an AppCompat view: the tint given in its attributes or set by code
 * is reapplied whenever the background or the view's state changes. A background set later
 * without a tint of its own keeps the current tint.
 */
public final class AppCompatBackgroundHelper {
    public final View view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public AppCompatBackgroundHelper(View view) {
        this.view = view;
    }

    /** Reads backgroundTint and backgroundTintMode of the view's attributes and style. */
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr lets the theme's style supply a tint that the layout itself does not set.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ViewBackgroundHelper,
                defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                // An absent attribute leaves the field as it was, so a tint set by code before
                // loading survives.
                tintList = a.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint);
            }
            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                // An unknown enum value gives null, which counts as no mode of its own.
                tintMode = parseTintMode(a.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1));
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading throws.
            a.recycle();
        }
        applyBackgroundTint();
    }

    public final void setBackgroundTintList(ColorStateList tint) {
        tintList = tint;
        applyBackgroundTint();
    }

    public final void setBackgroundTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        applyBackgroundTint();
    }

    public final void onSetBackgroundDrawable() {
        applyBackgroundTint();
    }

    public final void onSetBackgroundResource(int backgroundResId) {
        // The id is not needed: by now the view already holds the new background, which is what
        // gets tinted.
        applyBackgroundTint();
    }

    /**
     * Tints a mutated copy of the background, so drawables shared with other views stay as they
     * are. Without a tint the background is left alone.
     */
    public final void applyBackgroundTint() {
        Drawable background = view.getBackground();
        // Either part alone is enough to tint: a list alone sets colors, a mode alone changes how
        // an existing tint blends.
        if (background == null || (tintList == null && tintMode == null)) {
            return;
        }
        Drawable tinted = background.mutate();
        if (tintList != null) {
            tinted.setTintList(tintList);
        }
        if (tintMode != null) {
            tinted.setTintMode(tintMode);
        }
        if (tinted.isStateful()) {
            // A state-list tint picks its color from the drawable's state, so the view's current
            // state is copied in now instead of waiting for the next state change.
            tinted.setState(view.getDrawableState());
        }
    }

    /** The attribute's enum values are those of the platform's tintMode. */
    private static PorterDuff.Mode parseTintMode(int value) {
        // For example 5 gives SRC_IN and 14 MULTIPLY.
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return null;
        }
    }
}
