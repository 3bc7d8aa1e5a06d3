/*
 * Copies the value of each animation frame into the dialog's career label as text. String.valueOf
 * renders whatever type the animator produces, for example 42 for an Integer value.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.renlano.client.android.app.fragments.DurakTournamentResultsDialogFragment;

/**
 * Update listener of the career progress animation: while the points count up (kind 1), the
 * dialog's career label shows the current animated value.
 */
public final class CareerUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final DurakTournamentResultsDialogFragment dialog;
    public final int kind;

    public CareerUpdateListener(DurakTournamentResultsDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Frames that arrive while the label is null change nothing, and the animation keeps
        // running.
        if (dialog.careerLabel != null) {
            dialog.careerLabel.setText(String.valueOf(animation.getAnimatedValue()));
        }
    }
}
