/*
 * Lets callers read and replace the drawable that another drawable draws, through one getter and
 * one setter.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable that draws another one (for a tint or a tiled progress) and lets it be replaced.
 */
public interface WrappedDrawable {
    Drawable getWrappedDrawable();

    void setWrappedDrawable(Drawable drawable);
}
