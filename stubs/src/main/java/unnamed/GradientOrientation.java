// Stand-in for the layout engine's internal drawable orientation: the axis a GradientShapeDrawable draws along.
package unnamed;

public enum GradientOrientation {
    LEFT_RIGHT,
    TOP_BOTTOM,
    RIGHT_LEFT,
    BOTTOM_TOP
}
