// Stand-in for the media player UI's internal layout listener: refits a StyledControlsAnimator's rows when the control view's width changes.
package unnamed;

import android.view.View;

/**
 * Layout-change listener tied to one StyledControlsAnimator; kind is stored, but onLayoutChange
 * never reads it.
 */
public final class BackgroundTouchListener implements View.OnLayoutChangeListener {
    public final StyledControlsAnimator animator;
    public final int kind;

    public BackgroundTouchListener(StyledControlsAnimator animator, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    /** A new width moves controls between the basic and extra rows (PlayerControlsUpdateTask 2), after layout. */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a width change counts. Example: a width going from 600 to 720 posts an update,
        // while moving from 0..600 to 100..700 keeps the width at 600 and posts nothing. An
        // animator with hideWhenBusy set ignores every change.
        if (!animator.hideWhenBusy && right - left != oldRight - oldLeft) {
            v.post(new PlayerControlsUpdateTask(animator, 2));
        }
    }
}
