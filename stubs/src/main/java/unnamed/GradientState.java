// Stand-in for the layout engine's internal gradient state: the colours and gradient kind a GradientShapeDrawable draws.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;

public final class GradientState {
    public static final int LINEAR = 0;
    public static final int RADIAL = 1;
    public static final int SWEEP = 2;
    /** gradientRadiusType: the radius is a fraction of the drawable's smaller side. */
    public static final int RADIUS_FRACTION = 2;

    public final GradientOrientation orientation;
    /** Gradient colours; null draws solidColors instead. */
    public int[] gradientColors;
    public ColorStateList solidColors;
    public int gradientType = LINEAR;
    public float gradientRadius = 0.5f;
    public int gradientRadiusType;
    public float cornerRadius;
    public int strokeWidth;
    public int strokeColor;
    public boolean opaque;

    public GradientState() {
        this(GradientOrientation.TOP_BOTTOM, null);
    }

    public GradientState(GradientOrientation orientation, int[] gradientColors) {
        this.orientation = orientation;
        this.gradientColors = gradientColors;
        computeOpacity();
    }

    /** Opaque only when every colour drawn is fully opaque and no corner lets the view show through. */
    public void computeOpacity() {
        boolean result = cornerRadius <= 0;
        if (gradientColors != null) {
            for (int color : gradientColors) {
                result &= Color.alpha(color) == 255;
            }
        } else if (solidColors != null) {
            result &= solidColors.isOpaque();
        } else {
            result = false;
        }
        opaque = result;
    }
}
