/*
 * Writes text runs one after another on a canvas, drawing each with the fill paint, the stroke
 * paint or both, as the style flags choose.
 */
package unnamed;

import android.graphics.Canvas;

public class CanvasTextWriter extends DispatcherProvider {
    public final LifecycleState canvasWrapper;
    public float textX;
    public float baseY;

    public CanvasTextWriter(LifecycleState lifecycleState, float f, float f2) {
        this.canvasWrapper = lifecycleState;
        this.textX = f;
        this.baseY = f2;
    }

    @Override // unnamed.DispatcherProvider
    public void renderText(String str) {
        LifecycleState lifecycleState = this.canvasWrapper;
        if (lifecycleState.shouldDraw()) {
            TextStyle textStyle = (TextStyle) lifecycleState.style;
            if (textStyle.fill) {
                ((Canvas) lifecycleState.canvas).drawText(str, this.textX, this.baseY, textStyle.fillPaint);
            }
            TextStyle textStyle2 = (TextStyle) lifecycleState.style;
            if (textStyle2.stroke) {
                ((Canvas) lifecycleState.canvas).drawText(str, this.textX, this.baseY, textStyle2.strokePaint);
            }
        }
        // The pen advances by the fill paint's width even when shouldDraw is false, so later runs
        // keep their places; textX 10 and a run 24 wide give 34.
        this.textX = ((TextStyle) lifecycleState.style).fillPaint.measureText(str) + this.textX;
    }
}
