/*
 * Calls view transform helpers through ViewCompatApi and stops trying once a call fails with
 * NoSuchMethodError. Each method has its own static flag that starts true and is cleared on the
 * first such error. A missing method is therefore probed only once per process, and every later
 * call on any instance returns without doing anything.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

public class ViewCompatImpl extends ViewCompatBase {
    /**
     * The flags are static and shared by all instances, and none is ever set back to true.
     */
    public static boolean canUseLayoutBounds = true;
    public static boolean canUseSetMatrix = true;
    public static boolean canUseInverseMatrix = true;
    public static boolean canUseTransformMatrix = true;
    public static boolean canUseTransitionVisibility = true;

    public ViewCompatImpl() {
    }

    public void transformMatrix(final View view, final Matrix matrix) {
        if (ViewCompatImpl.canUseTransformMatrix) {
            try {
                ViewCompatApi.transformMatrix(view, matrix);
            }
            catch (NoSuchMethodError noSuchMethodError) {
                ViewCompatImpl.canUseTransformMatrix = false;
            }
        }
    }

    public void setInverseMatrix(final View view, final Matrix matrix) {
        // This method is gated by canUseSetMatrix, while setMatrix below uses canUseInverseMatrix.
        if (ViewCompatImpl.canUseSetMatrix) {
            try {
                ViewCompatApi.setInverseMatrix(view, matrix);
            }
            catch (NoSuchMethodError noSuchMethodError) {
                ViewCompatImpl.canUseSetMatrix = false;
            }
        }
    }

    public void setLeftTopRightBottom(final View view, final int left, final int top, final int right, final int bottom) {
        if (ViewCompatImpl.canUseLayoutBounds) {
            try {
                ViewCompatApi.setLeftTopRightBottom(view, left, top, right, bottom);
            }
            catch (NoSuchMethodError noSuchMethodError) {
                ViewCompatImpl.canUseLayoutBounds = false;
            }
        }
    }

    public void setMatrix(final View view, final Matrix matrix) {
        if (ViewCompatImpl.canUseInverseMatrix) {
            try {
                ViewCompatApi.setMatrix(view, matrix);
            }
            catch (NoSuchMethodError noSuchMethodError) {
                ViewCompatImpl.canUseInverseMatrix = false;
            }
        }
    }

    @Override
    public void setTransitionVisibility(final int visibility, final View view) {
        // On API level 28 exactly, the base class implementation runs and the flag is neither
        // checked nor changed.
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(visibility, view);
            return;
        }
        if (ViewCompatImpl.canUseTransitionVisibility) {
            try {
                ViewCompatApi.setTransitionVisibility(visibility, view);
            }
            catch (NoSuchMethodError noSuchMethodError) {
                ViewCompatImpl.canUseTransitionVisibility = false;
            }
        }
    }
}
