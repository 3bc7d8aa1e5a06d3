/*
 * SVG element named "group" that keeps the Matrix from setTransform by reference, replacing any
 * earlier one.
 */
package unnamed;

import android.graphics.Matrix;

public class SvgGroup extends SvgElement implements Styleable {
    public Matrix transform;

    @Override // unnamed.Styleable
    public final void setTransform(Matrix matrix) {
        this.transform = matrix;
    }

    @Override // unnamed.SvgElement
    public String getElementName() {
        return "group";
    }
}
