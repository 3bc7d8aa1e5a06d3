/*
 * Runnable that performs one of several deferred updates on a StyledControlsAnimator, chosen by
 * the action code fixed at construction. Actions 0, 3 and 4 delegate to the controller or start
 * one of its animator sets, and any unlisted code sets visibility state 2. Action 5 starts the
 * show-from-bottom animation and schedules the overflow-hide runnable after 2000 ms. Action 1
 * reapplies the busy-hide layout: minimal-control visibility, the progress bar's bottom margin and
 * time-bar state, and visibility of each tracked view. Action 2 moves buttons between the basic
 * row and the extra row to fit the available width.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import io.bidmachine.media3.ui.DefaultTimeBar;
import io.bidmachine.media3.ui.R;

import java.util.ArrayList;

public final class PlayerControlsUpdateTask implements Runnable {

    public final int action;
    public final StyledControlsAnimator controller;

    public PlayerControlsUpdateTask(StyledControlsAnimator styledControlsController, int action) {
        this.action = action;
        this.controller = styledControlsController;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.controller.requestVisibilityChange();
                return;
            case 1: {
                StyledControlsAnimator controls = this.controller;
                View progressBar = controls.progressView;
                View view = controls.minimalControls;
                if (view != null) {
                    // When hideWhenBusy is set the minimal controls are shown; otherwise they are
                    // made invisible.
                    view.setVisibility(controls.hideWhenBusy ? View.VISIBLE : View.INVISIBLE);
                }
                if (progressBar != null) {
                    int margin = controls.controlView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) progressBar.getLayoutParams();
                    if (layoutParams != null) {
                        // The margin drops to 0 when hideWhenBusy is set, and otherwise takes the
                        // resource dimension. setLayoutParams is needed for the change to apply.
                        layoutParams.bottomMargin = controls.hideWhenBusy ? 0 : margin;
                        progressBar.setLayoutParams(layoutParams);
                    }
                    if (progressBar instanceof DefaultTimeBar) {
                        DefaultTimeBar timeBar = (DefaultTimeBar) progressBar;
                        Rect rect = timeBar.b;
                        ValueAnimator valueAnimator = timeBar.F;
                        // With hideWhenBusy, H becomes true and G becomes 0. Otherwise visibility
                        // state 1 gives G 0, state 3 leaves the bar untouched, and any other state
                        // gives G 1, all with H false. Each branch first cancels the animator if
                        // it has started, and invalidates only the rect taken from b.
                        if (controls.hideWhenBusy) {
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            timeBar.H = true;
                            timeBar.G = 0f;
                            timeBar.invalidate(rect);
                        } else {
                            int visibilityState = controls.visibilityState;
                            if (visibilityState == 1) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                timeBar.H = false;
                                timeBar.G = 0f;
                                timeBar.invalidate(rect);
                            } else if (visibilityState != 3) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                timeBar.H = false;
                                timeBar.G = 1f;
                                timeBar.invalidate(rect);
                            }
                        }
                    }
                }

                ArrayList list = controls.visibleViews;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Views that isPersistentControl accepts become invisible in hideWhenBusy
                    // mode. Every other view, and every view outside that mode, is made visible.
                    Object next = list.get(i);
                    ((View) next).setVisibility(controls.hideWhenBusy && StyledControlsAnimator.isPersistentControl((View) next) ? View.INVISIBLE : View.VISIBLE);
                }
                return;
            }
            case 2: {
                StyledControlsAnimator controls = this.controller;
                ValueAnimator fadeOutAnimator = controls.fadeOutAnimator;
                View overflowButton = controls.overflowShowButton;
                View controlView = controls.controlView;
                ViewGroup extraControls = controls.extraControls;
                ViewGroup basicControls = controls.basicControls;
                // Without both rows there is nothing to move.
                if (basicControls == null || extraControls == null) {
                    return;
                }
                // Width available inside the control view's horizontal padding. For example, a
                // width of 1080 with 24 padding on each side gives 1032.
                int width = (controlView.getWidth() - controlView.getPaddingLeft()) - controlView.getPaddingRight();

                // Move every extra control except the last one back to the front of the basic row
                while (extraControls.getChildCount() > 1) {
                    // Index count - 2 is the child just before the last, so the last extra child
                    // stays while the others move. Each is inserted at index 0, which keeps their
                    // original order: [A, B, C, Last] returns A, B, C to the front in that order.
                    View removeChildAt = extraControls.getChildAt(extraControls.getChildCount() - 2);
                    extraControls.removeViewAt(extraControls.getChildCount() - 2);
                    basicControls.addView(removeChildAt, 0);
                }

                // The overflow button is hidden before measuring, so it reappears only when the
                // row overflows.
                if (overflowButton != null)
                    overflowButton.setVisibility(View.GONE);
                View timeView = controls.timeView;
                int viewWidthWithMargins = StyledControlsAnimator.getViewWidthWithMargins(timeView);
                // Sums the time view plus every basic child except the last; the last child is
                // left out of the measurement.
                int childCount = basicControls.getChildCount() - 1;
                for (int i = 0; i < childCount; i++) {
                    viewWidthWithMargins += StyledControlsAnimator.getViewWidthWithMargins(basicControls.getChildAt(i));
                }
                // On overflow, the overflow button's width is added, then leading children are
                // moved one by one until the total fits. For example, with width 500, a total of
                // 620 and leading children of 80 and 60, both move (620 to 540 to 480).
                if (viewWidthWithMargins > width) {
                    if (overflowButton != null) {
                        overflowButton.setVisibility(View.VISIBLE);
                        viewWidthWithMargins += StyledControlsAnimator.getViewWidthWithMargins(overflowButton);
                    }
                    // Move the leading basic controls that do not fit into the extra row
                    ArrayList movedViews = new ArrayList();
                    for (int i = 0; i < childCount; i++) {
                        View childAt = basicControls.getChildAt(i);
                        viewWidthWithMargins -= StyledControlsAnimator.getViewWidthWithMargins(childAt);
                        movedViews.add(childAt);
                        if (viewWidthWithMargins <= width) {
                            break;
                        }
                    }
                    if (!movedViews.isEmpty()) {
                        // Moved views are removed from the basic row first, since Android rejects
                        // adding a view that still has a parent. Each is then inserted before the
                        // extra row's last child.
                        basicControls.removeViews(0, movedViews.size());
                        for (int i = 0; i < movedViews.size(); i++) {
                            extraControls.addView((View) movedViews.get(i), extraControls.getChildCount() - 1);
                        }
                    }
                } else {
                    View scrollView = controls.extraControlsScroll;
                    // When everything fits and the extra-controls scroll view is showing, it is
                    // faded out unless that fade is already running, and any fade-in is cancelled
                    // first.
                    if (scrollView != null && scrollView.getVisibility() == View.VISIBLE && !fadeOutAnimator.isStarted()) {
                        controls.fadeInAnimator.cancel();
                        fadeOutAnimator.start();
                    }
                }
                return;
            }
            case 3:
                this.controller.hideAnimatorSetToBottom.start();
                return;
            case 4:
                this.controller.showAnimatorSetMid.start();
                return;
            case 5: {
                StyledControlsAnimator controls = this.controller;
                controls.showAnimatorSetFromBottom.start();
                controls.postDelayedIfNonNegative(controls.overflowHideRunnable, 2000L);
                return;
            }
            default:
                this.controller.setVisibilityState(2);
                return;
        }
    }
}
