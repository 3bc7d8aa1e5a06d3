/*
 * Tracks whether an MRAID view is shown. The constructor adds a global layout listener to the
 * view's tree and runs checkVisibility once. checkVisibility acts only when isShown() differs from
 * the stored value: it cancels the pending check task on hide and posts it on show.
 */
package unnamed;

import android.view.View;

import io.bidmachine.iab.mraid.MraidView;

public final class MraidVisibilityTracker {
    public final MraidView view;
    public final FragmentHolder listener;
    /**
     * Starts false, so a view that is already shown at construction counts as a change on the
     * first check.
     */
    public boolean shown = false;
    public float ratio = 0;
    public long threshold = 0;
    public long elapsed = 0;
    public final LayoutChangeListener layoutListener = new LayoutChangeListener(this, 5);
    public final DispatchTask checkVisibilityTask = new DispatchTask(this, 12);

    public MraidVisibilityTracker(MraidView mraidView, FragmentHolder visibilityCallback) {
        this.view = mraidView;
        this.listener = visibilityCallback;
        mraidView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        checkVisibility();
    }

    public final void checkVisibility() {
        View view = this.view;
        boolean isShown = view.isShown();
        if (this.shown != isShown) {
            this.shown = isShown;
            DispatchTask task = this.checkVisibilityTask;
            if (!isShown) {
                // Hiding removes any queued check task, so none runs while the view is not shown.
                view.removeCallbacks(task);
                return;
            }
            long threshold = this.threshold;
            // Re-check roughly once per frame until the threshold is reached
            if (threshold != 0L && this.elapsed < threshold && view.isShown() && this.threshold != 0L) {
                view.postDelayed(task, 16L);
            }
        }
    }
}
