/*
 * Keeps a view's transform tags and properties in step with a running transform animation. Pause
 * records the start matrix in the view's transition_transform tag and applies the end-state
 * properties, and resume resets the properties to identity. End clears the animation matrix and
 * applies the end state. Cancel only sets a flag that end reads.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.view.View;

import androidx.transition.R;

public final class TransformAnimatorListener extends AnimatorListenerAdapter {
    public final boolean isValidTransform;
    public final boolean isPersistent;
    public final View view;
    public final TransformState endState;
    public final MatrixHolder startState;
    public final Matrix endMatrix;
    /**
     * Reused for every tag write, so the tag holds this one Matrix, whose contents later pause or
     * end calls overwrite.
     */
    public final Matrix transformMatrix = new Matrix();
    /**
     * Never reset, so once cancelled every later end skips the tag updates.
     */
    public boolean canceled;

    public TransformAnimatorListener(View view, TransformState trans, MatrixHolder mhStart, Matrix matrix, boolean isValidTransform, boolean isPersistent) {
        this.isValidTransform = isValidTransform;
        this.isPersistent = isPersistent;
        this.view = view;
        this.endState = trans;
        this.startState = mhStart;
        this.endMatrix = matrix;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel, so a cancelled run skips the tag
        // changes here but still gets the cleanup below. Persisting needs both flags; otherwise
        // both the transform and parent_matrix tags are cleared.
        if (!canceled) {
            if (isValidTransform && isPersistent) {
                transformMatrix.set(endMatrix);
                view.setTag(R.id.transition_transform, transformMatrix);
                view.setTranslationX(endState.translationX);
                view.setTranslationY(endState.translationY);
                ViewPropertyCompat.setTranslationZ(view, endState.translationZ);
                view.setScaleX(endState.scaleX);
                view.setScaleY(endState.scaleY);
                view.setRotationX(endState.rotationX);
                view.setRotationY(endState.rotationY);
                view.setRotation(endState.rotation);
            } else {
                view.setTag(R.id.transition_transform, null);
                view.setTag(R.id.parent_matrix, null);
            }
        }
        // Runs in every case: the animation matrix is removed and the end-state properties are
        // applied, even when they were already set above.
        TransitionViewUtils.IMPL.setAnimationMatrix(view, null);
        view.setTranslationX(endState.translationX);
        view.setTranslationY(endState.translationY);
        ViewPropertyCompat.setTranslationZ(view, endState.translationZ);
        view.setScaleX(endState.scaleX);
        view.setScaleY(endState.scaleY);
        view.setRotationX(endState.rotationX);
        view.setRotationY(endState.rotationY);
        view.setRotation(endState.rotation);
    }

    @Override
    public void onAnimationPause(Animator animation) {
        Matrix currentMatrix = startState.matrix;
        transformMatrix.set(currentMatrix);
        view.setTag(R.id.transition_transform, transformMatrix);
        view.setTranslationX(endState.translationX);
        view.setTranslationY(endState.translationY);
        ViewPropertyCompat.setTranslationZ(view, endState.translationZ);
        view.setScaleX(endState.scaleX);
        view.setScaleY(endState.scaleY);
        view.setRotationX(endState.rotationX);
        view.setRotationY(endState.rotationY);
        view.setRotation(endState.rotation);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        // Zero translation and rotation with scale 1 give the view an identity transform while the
        // animation runs again.
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        ViewPropertyCompat.setTranslationZ(view, 0.0F);
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
        view.setRotationX(0.0F);
        view.setRotationY(0.0F);
        view.setRotation(0.0F);
    }
}
