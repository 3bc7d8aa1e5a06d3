package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

/**
 * Static helpers that forward view changes used by transitions to a
 * version-specific implementation.
 */
public abstract class ViewTransitionHelper {

    public static ViewCompatImpl impl;
    public static final AnimationProperty translationAlphaProperty;
    public static final AnimationProperty clipBoundsProperty;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewTransitionPropertyAccess();
        } else {
            impl = new ViewCompatImpl();
        }

        translationAlphaProperty = new AnimationProperty("translationAlpha", 9, Float.class);
        clipBoundsProperty = new AnimationProperty("clipBounds", 10, Rect.class);
    }

    /**
     * Sets the left, top, right and bottom of the view through the current implementation.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    /**
     * Sets the transition alpha of the view through the current implementation.
     *
     * @param view  The target view.
     * @param alpha The alpha value.
     */
    public static void setTransitionAlpha(View view, float alpha) {
        impl.setTransitionAlpha(view, alpha);
    }

    /**
     * Sets the transition visibility of the view through the current implementation.
     *
     * @param visibility The new visibility of the view.
     * @param view       The view to change the visibility of.
     */
    public static void setTransitionVisibility(int visibility, View view) {
        impl.setTransitionVisibility(visibility, view);
    }

}
