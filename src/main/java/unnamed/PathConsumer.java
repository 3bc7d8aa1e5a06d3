/*
 * Declares one callback per path command, with control points given before the end point in quadTo
 * and cubicTo, and the arc's radii, rotation in degrees and flags before its end point.
 */
package unnamed;

/**
 * Receives the segments of a path one command at a time, in the order the path defines them.
 * Arc flags follow the SVG arc command: largeArc picks the longer of the two arcs, sweep the
 * positive-angle direction.
 */
public interface PathConsumer {
    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void quadTo(float controlX, float controlY, float x, float y);

    void cubicTo(float control1X, float control1Y, float control2X, float control2Y, float x, float y);

    void arcTo(float radiusX, float radiusY, float rotationDegrees, boolean largeArc, boolean sweep, float x, float y);

    void close();
}
