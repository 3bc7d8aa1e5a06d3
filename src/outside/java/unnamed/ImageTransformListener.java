/*
 * Keeps an ImageView's image matrix in step with a transition that can pause and resume. On a
 * pause, the matrix to return to is stored in the view's transition_image_transform tag and
 * endMatrix is shown; on a resume, the stored matrix is reapplied and the tag cleared. canRestore,
 * cleared once an animation starts, decides whether a transition pause may store startMatrix.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Matrix;
import android.widget.ImageView;

import androidx.transition.R;
import androidx.transition.Transition;

public final class ImageTransformListener extends AnimatorListenerAdapter implements TransitionListener {

    public final Matrix endMatrix;
    /**
     * True until an animation starts; after that, the two-argument onAnimationEnd sets it from its
     * flag and the one-argument form sets it to false.
     */
    public boolean canRestore = true;
    public final ImageView imageView;
    public final Matrix startMatrix;

    public ImageTransformListener(ImageView imageView, Matrix startMatrix, Matrix endMatrix) {

        this.imageView = imageView;
        this.startMatrix = startMatrix;
        this.endMatrix = endMatrix;
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean b) {
        canRestore = false;
    }

    @Override
    public final void onAnimationEnd(Animator p1, boolean p2) {
        canRestore = p2;
    }

    @Override
    public final void onAnimationPause(Animator p1) {
        // The animator must be an ObjectAnimator whose animated value is a Matrix, or the casts
        // throw.
        Matrix matrix = (Matrix) ((ObjectAnimator)p1).getAnimatedValue();
        imageView.setTag(R.id.transition_image_transform, matrix);
        BonusAnimator.applyImageMatrix(imageView, endMatrix);
    }

    @Override
    public final void onTransitionPause(Transition p1) {
        // A pause records startMatrix as the matrix to return to only before any animation has
        // started.
        if (canRestore) {
            imageView.setTag(R.id.transition_image_transform, startMatrix);
            BonusAnimator.applyImageMatrix(imageView, endMatrix);
        }
    }
    
    @Override
    public final void onAnimationResume(Animator p1) {
        Matrix matrix = (Matrix) imageView.getTag(R.id.transition_image_transform);
        if (matrix != null) {
            BonusAnimator.applyImageMatrix(imageView, matrix);
            // Clearing the tag means a second resume without a new pause reapplies nothing.
            imageView.setTag(R.id.transition_image_transform, null);
        }
    }

    @Override
    public final void onTransitionResume(Transition p1) {
        Matrix matrix = (Matrix) imageView.getTag(R.id.transition_image_transform);
        if (matrix != null) {
            BonusAnimator.applyImageMatrix(imageView, matrix);
            imageView.setTag(R.id.transition_image_transform, null);
        }
    }

    @Override
    public final void onTransitionStarted(Transition p1) {

    }

    @Override
    public final void onTransitionEnded(Transition p1) {

    }

    @Override
    public final void onTransitionStart(Transition p1) {
        throw null;
    }

    @Override
    public final void onTransitionEnd(Transition p1) {
        throw null;
    }

    @Override
    public final void onTransitionCancel(Transition p1) {

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        canRestore = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        canRestore = false;
    }
}
