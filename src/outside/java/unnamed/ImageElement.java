/*
 * SVG image element that holds an image source, four lengths and a transform matrix, and reports
 * its type name as "image".
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageElement extends SvgGraphicsElement implements TransformableElement {
    public String source;
    public SvgLength pointA;
    public SvgLength pointB;
    public SvgLength pointC;
    public SvgLength pointD;
    public Matrix transform;

    @Override
    public final void setTransform(Matrix newTransform) {
        // Keeps the caller's matrix object itself, so later edits to it show here.
        this.transform = newTransform;
    }

    @Override
    public final String getTypeName() {
        return "image";
    }
}
