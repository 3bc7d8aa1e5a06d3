/*
 * Implements the transition property operations by passing each one straight to the matching
 * public View method. Alpha, visibility, frame bounds and matrix changes all act directly on the
 * given view.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionPropertyAccess extends ViewCompatImpl {

    @Override
    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        // Sets all four frame edges in one call.
        v.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setTransitionVisibility(int visibility, View view) {
        // Unlike the other methods, this one takes visibility first and the view second, so
        // callers must keep that argument order.
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }
}
