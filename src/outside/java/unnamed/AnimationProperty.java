/*
 * One android.util.Property subclass whose kind, fixed at construction, selects which animated
 * value it reads and writes. The kinds cover view clip bounds from PointF corners or offsets, an
 * ImageView matrix, a MatrixHolder's values or translation, the SwitchCompat field A, transition
 * alpha, and a clip Rect. An animator calls set with each interpolated value. Kinds 0 and 1 share
 * counters in ViewBounds, so the top-left and bottom-right animations apply the bounds together.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

public final class AnimationProperty extends Property {
    /**
     * Selects the branch in get and set; values above 9 fall to the default Rect clip-bounds case.
     */
    public final int kind;

    public AnimationProperty(String name, int kind, Class type) {
        super(type, name);
        this.kind = kind;
    }

    public final Object get(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 7 are only written: get casts the target, which throws ClassCastException
            // for a wrong type, and returns null.
            case 0:
                ViewBounds viewBounds = (ViewBounds) obj;
                return null;
            case 1:
                ViewBounds viewBounds2 = (ViewBounds) obj;
                return null;
            case 2:
                View view = (View) obj;
                return null;
            case 3:
                View view2 = (View) obj;
                return null;
            case 4:
                View view3 = (View) obj;
                return null;
            case 5:
                ImageView imageView = (ImageView) obj;
                return null;
            case 6:
                MatrixHolder matrixHolder = (MatrixHolder) obj;
                return null;
            case 7:
                MatrixHolder matrixHolder2 = (MatrixHolder) obj;
                return null;
            case 8:
                return Float.valueOf(((SwitchCompat) obj).A);
            case 9:
                return Float.valueOf(ViewAnimationUtils.impl.getTransitionAlpha((View) obj));
            default:
                // The default kind reads the view's current clip bounds Rect, pairing with the
                // Rect write in set.
                return ((View) obj).getClipBounds();
        }
    }

    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 stores the top-left corner and counts one update in offsetX; getClass throws
            // NullPointerException for a null target before any field is written.
            case 0:
                ViewBounds viewBounds = (ViewBounds) obj;
                PointF pointF = (PointF) obj2;
                viewBounds.getClass();
                viewBounds.left = Math.round(pointF.x);
                viewBounds.top = Math.round(pointF.y);
                viewBounds.offsetX++;
                // setClipBounds runs only when the top-left and bottom-right updates have come in
                // equal number. For example, after one set with kind 0 and one with kind 1, both
                // counters are 1, so the bounds are applied and both counters reset to 0.
                if (viewBounds.offsetX == viewBounds.offsetY) {
                    ViewAnimationUtils.setClipBounds(viewBounds.view, viewBounds.left, viewBounds.top, viewBounds.right, viewBounds.bottom);
                    viewBounds.offsetX = 0;
                    viewBounds.offsetY = 0;
                    return;
                }
                return;
            // Kind 1 mirrors kind 0 for the bottom-right corner, counting in offsetY.
            case 1:
                ViewBounds viewBounds2 = (ViewBounds) obj;
                PointF pointF2 = (PointF) obj2;
                viewBounds2.getClass();
                viewBounds2.right = Math.round(pointF2.x);
                viewBounds2.bottom = Math.round(pointF2.y);
                viewBounds2.offsetY++;
                if (viewBounds2.offsetX == viewBounds2.offsetY) {
                    ViewAnimationUtils.setClipBounds(viewBounds2.view, viewBounds2.left, viewBounds2.top, viewBounds2.right, viewBounds2.bottom);
                    viewBounds2.offsetX = 0;
                    viewBounds2.offsetY = 0;
                    return;
                }
                return;
            // Kind 2 moves only the bottom-right corner, keeping the view's own left and top.
            case 2:
                View view = (View) obj;
                PointF pointF3 = (PointF) obj2;
                ViewAnimationUtils.setClipBounds(view, view.getLeft(), view.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                return;
            // Kind 3 moves only the top-left corner, keeping the view's own right and bottom.
            case 3:
                View view2 = (View) obj;
                PointF pointF4 = (PointF) obj2;
                ViewAnimationUtils.setClipBounds(view2, Math.round(pointF4.x), Math.round(pointF4.y), view2.getRight(), view2.getBottom());
                return;
            // Kind 4 moves the whole rectangle to the given origin and keeps the view's size: for
            // point (10.4, 20.6) and a 100 by 50 view, the bounds become 10, 21, 110, 71.
            case 4:
                View view3 = (View) obj;
                PointF pointF5 = (PointF) obj2;
                int round = Math.round(pointF5.x);
                int round2 = Math.round(pointF5.y);
                ViewAnimationUtils.setClipBounds(view3, round, round2, view3.getWidth() + round, view3.getHeight() + round2);
                return;
            case 5:
                BonusAnimator.setImageMatrix((ImageView) obj, (Matrix) obj2);
                return;
            case 6:
                MatrixHolder matrixHolder = (MatrixHolder) obj;
                float[] values = (float[]) obj2;
                // Copies values.length entries, so the source array must not be longer than
                // matrixHolder.values; apply then uses the new values.
                System.arraycopy(values, 0, matrixHolder.values, 0, values.length);
                matrixHolder.apply();
                return;
            case 7:
                MatrixHolder matrixHolder2 = (MatrixHolder) obj;
                PointF pointF6 = (PointF) obj2;
                // As in kind 0, getClass throws NullPointerException for a null holder before the
                // translation is written.
                matrixHolder2.getClass();
                matrixHolder2.translateX = pointF6.x;
                matrixHolder2.translateY = pointF6.y;
                matrixHolder2.apply();
                return;
            case 8:
                SwitchCompat switchCompat = (SwitchCompat) obj;
                switchCompat.A = ((Float) obj2).floatValue();
                // invalidate makes the switch redraw with the new A value.
                switchCompat.invalidate();
                return;
            case 9:
                // Kind 9 writes transition alpha through ViewAnimationUtils, the counterpart of
                // the kind 9 read in get.
                ViewAnimationUtils.setTransitionAlpha((View) obj, ((Float) obj2).floatValue());
                return;
            default:
                ((View) obj).setClipBounds((Rect) obj2);
                return;
        }
    }
}
