/*
 * Drives the show and hide animations and child-view visibility of a player control view. The
 * constructor looks up the child views and wires click handlers on the overflow buttons. It also
 * builds 250 ms animator sets that slide the progress view and bottom bar along Y, paired with
 * alpha animators, and the listener and task objects it creates all hold this instance.
 * visibilityState (0 to 4) is the shared state: requestVisibilityChange picks an animator set from
 * it, setVisibilityState changes it and notifies listeners, and scheduleAutoHide posts one delayed
 * task on the control view after removing pending ones.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.media3.ui.R;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StyledControlsAnimator {
    public final BackgroundTouchListener touchListener;
    public final PlayerControlView controlView;
    public final View backgroundView;
    public final ViewGroup centerControls;
    public final ViewGroup minimalControls;
    public final ViewGroup bottomBar;
    public final ViewGroup timeView;
    public final View progressView;
    public final PlayerControlsUpdateTask hideRunnable;
    public final PlayerControlsUpdateTask hideRunnableSecondary;
    public final PlayerControlsUpdateTask autoHideRunnable;
    public final PlayerControlsUpdateTask cancelHideRunnable;
    public final PlayerControlsUpdateTask overflowHideRunnable;
    public final AnimatorSet showAnimatorSetMid;
    public final AnimatorSet showAnimatorSetFromBottom;
    public final AnimatorSet hideAnimatorSetToBottom;
    public final AnimatorSet hideAnimatorSetFromMid;
    public final AnimatorSet hideAnimatorSetFull;
    public final ValueAnimator fadeInAnimator;
    public final ValueAnimator fadeOutAnimator;
    public final ViewGroup basicControls;
    public final ViewGroup extraControls;
    public final ViewGroup extraControlsScroll;
    public final View overflowShowButton;
    /**
     * Views recorded by setViewVisible; each visible call adds one entry, so repeated calls add
     * duplicates, and each hide call removes one occurrence.
     */
    public final ArrayList visibleViews;
    /**
     * When false, requestVisibilityChange resets the state without animating, and scheduleAutoHide
     * posts cancelHideRunnable instead of autoHideRunnable.
     */
    public boolean controlsEnabled = true;
    /**
     * Set when requestVisibilityChange arrives while visibilityState is 3; nothing here clears it.
     */
    public boolean waitingForTake;
    /**
     * State 2 hides the whole control view, 3 blocks scheduleAutoHide, 4 makes
     * requestVisibilityChange return early, and 1 switches auto-hide to a fixed 2000 ms overflow
     * task.
     */
    public int visibilityState = 0;
    /**
     * When true, setViewVisible makes persistent controls INVISIBLE rather than VISIBLE.
     */
    public boolean hideWhenBusy;

    public StyledControlsAnimator(PlayerControlView controlView) {
        super();
        this.hideRunnable = new PlayerControlsUpdateTask(this, 0);
        this.hideRunnableSecondary = new PlayerControlsUpdateTask(this, 3);
        this.overflowHideRunnable = new PlayerControlsUpdateTask(this, 4);
        this.autoHideRunnable = new PlayerControlsUpdateTask(this, 5);
        this.cancelHideRunnable = new PlayerControlsUpdateTask(this, 6);
        this.touchListener = new BackgroundTouchListener(this, 2);
        this.visibleViews = new ArrayList();
        this.controlView = controlView;
        // Lookups return null when the layout lacks an id; applyTransitionProgress and
        // setViewVisible check for null, but the animator sets below are built with progressView
        // and bottomBar as found.
        this.backgroundView = controlView.findViewById(R.id.exo_controls_background);
        this.centerControls = (ViewGroup) controlView.findViewById(R.id.exo_center_controls);
        this.minimalControls = (ViewGroup) controlView.findViewById(R.id.exo_minimal_controls);
        this.bottomBar = (ViewGroup) controlView.findViewById(R.id.exo_bottom_bar);
        this.timeView = (ViewGroup) controlView.findViewById(R.id.exo_time);
        this.progressView = controlView.findViewById(R.id.exo_progress);

        // Init basicControls/extraControls variables
        this.basicControls = (ViewGroup) controlView.findViewById(R.id.exo_basic_controls);
        this.extraControls = (ViewGroup) controlView.findViewById(R.id.exo_extra_controls);
        this.extraControlsScroll = (ViewGroup) controlView.findViewById(R.id.exo_extra_controls_scroll_view);

        this.overflowShowButton = controlView.findViewById(R.id.exo_overflow_show);
        View overflowHideButton = controlView.findViewById(R.id.exo_overflow_hide);
        // Handlers are attached only when both overflow buttons exist, so a layout with just one
        // of them gets none.
        if (overflowShowButton != null && overflowHideButton != null) {
            ClickHandler4 listener = new ClickHandler4(this, 26);
            this.overflowShowButton.setOnClickListener(listener);
            overflowHideButton.setOnClickListener(new ClickHandler4(this, 26));
        }
        // alphaOutAnimator runs 1 to 0 and alphaInAnimator 0 to 1, each reporting values through
        // an AnimationUpdateListener and ending through a ViewVisibilityAnimatorListener; each is
        // then placed in two of the sets below.
        ValueAnimator alphaOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        alphaOutAnimator.setInterpolator(new LinearInterpolator());
        alphaOutAnimator.addUpdateListener(new AnimationUpdateListener(this, 3));
        alphaOutAnimator.addListener(new ViewVisibilityAnimatorListener(this, 0));
        ValueAnimator alphaInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaInAnimator.setInterpolator(new LinearInterpolator());
        alphaInAnimator.addUpdateListener(new AnimationUpdateListener(this, 0));
        alphaInAnimator.addListener(new ViewVisibilityAnimatorListener(this, 1));
        Resources resources = controlView.getResources();
        // Partial offset is bottom bar height minus progress bar height; with a 60-unit bar and a
        // 4-unit progress bar the partial slide moves the bars down 56 while the full slide moves
        // them 60.
        float defaultBarFocusedInitialOffset = resources.getDimension(R.dimen.exo_styled_bottom_bar_height) - resources.getDimension(R.dimen.exo_styled_progress_bar_height);
        float bottomBarHeight = resources.getDimension(R.dimen.exo_styled_bottom_bar_height);

        this.showAnimatorSetFromBottom = new AnimatorSet();
        this.showAnimatorSetFromBottom.setDuration(250);
        this.showAnimatorSetFromBottom.addListener(new ControlsAnimatorListener(this, controlView, 0));
        // Runs alphaOutAnimator while sliding the progress view and bottom bar from rest (0) down
        // to the partial offset.
        this.showAnimatorSetFromBottom.play(alphaOutAnimator).with(StyledControlsAnimator.createTranslationAnimator(this.progressView, 0.0f, defaultBarFocusedInitialOffset)).with(StyledControlsAnimator.createTranslationAnimator(this.bottomBar, 0.0f, defaultBarFocusedInitialOffset));
        this.showAnimatorSetMid = new AnimatorSet();
        this.showAnimatorSetMid.setDuration(250);
        this.showAnimatorSetMid.addListener(new ControlsAnimatorListener(this, controlView, 1));
        // Continues from the partial offset down to the full bar height, with no alpha change.
        this.showAnimatorSetMid.play(StyledControlsAnimator.createTranslationAnimator(this.progressView, defaultBarFocusedInitialOffset, bottomBarHeight)).with(StyledControlsAnimator.createTranslationAnimator(this.bottomBar, defaultBarFocusedInitialOffset, bottomBarHeight));
        this.hideAnimatorSetToBottom = new AnimatorSet();
        this.hideAnimatorSetToBottom.setDuration(250);
        this.hideAnimatorSetToBottom.addListener(new ControlsAnimatorListener(this, controlView, 2));
        // Slides straight from rest to the full bar height while running alphaOutAnimator.
        this.hideAnimatorSetToBottom.play(alphaOutAnimator).with(StyledControlsAnimator.createTranslationAnimator(this.progressView, 0.0f, bottomBarHeight)).with(StyledControlsAnimator.createTranslationAnimator(this.bottomBar, 0.0f, bottomBarHeight));
        this.hideAnimatorSetFromMid = new AnimatorSet();
        this.hideAnimatorSetFromMid.setDuration(250);
        this.hideAnimatorSetFromMid.addListener(new ViewVisibilityAnimatorListener(this, 2));
        // Reverses the partial slide, from the partial offset back to 0, with alphaInAnimator;
        // requestVisibilityChange starts it in state 1.
        this.hideAnimatorSetFromMid.play(alphaInAnimator).with(StyledControlsAnimator.createTranslationAnimator(this.progressView, defaultBarFocusedInitialOffset, 0.0f)).with(StyledControlsAnimator.createTranslationAnimator(this.bottomBar, defaultBarFocusedInitialOffset, 0.0f));
        this.hideAnimatorSetFull = new AnimatorSet();
        this.hideAnimatorSetFull.setDuration(250);
        this.hideAnimatorSetFull.addListener(new ViewVisibilityAnimatorListener(this, 3));
        // Reverses the full slide, from bar height back to 0, with alphaInAnimator;
        // requestVisibilityChange starts it in state 2.
        this.hideAnimatorSetFull.play(alphaInAnimator).with(StyledControlsAnimator.createTranslationAnimator(this.progressView, bottomBarHeight, 0.0f)).with(StyledControlsAnimator.createTranslationAnimator(this.bottomBar, bottomBarHeight, 0.0f));
        // Standalone 250 ms fades, outside any set, each with its own update and end listener.
        this.fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.fadeInAnimator.setDuration(250);
        this.fadeInAnimator.addUpdateListener(new AnimationUpdateListener(this, 1));
        this.fadeInAnimator.addListener(new ViewVisibilityAnimatorListener(this, 4));
        this.fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.fadeOutAnimator.setDuration(250);
        this.fadeOutAnimator.addUpdateListener(new AnimationUpdateListener(this, 2));
        this.fadeOutAnimator.addListener(new ViewVisibilityAnimatorListener(this, 5));
    }

    /**
     * A null view gives 0, and margins are added only when the layout params carry them; width 100
     * with left and right margins of 8 gives 116.
     */
    public static int getViewWidthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            return ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin + width + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
        }
        return width;
    }

    public static ObjectAnimator createTranslationAnimator(View view, float startValue, float endValue) {
        // Animates the translationY property by name from startValue to endValue; inside the sets
        // above, the set's 250 ms duration applies.
        return ObjectAnimator.ofFloat(view, "translationY", new float[]{startValue, endValue});
    }

    public static boolean isPersistentControl(View view) {
        int id = view.getId();
        // True only for the seven ids tested; setViewVisible consults it when hideWhenBusy is set.
        return (id == R.id.exo_bottom_bar || id == R.id.exo_prev) || id == R.id.exo_next || id == R.id.exo_rew || id == R.id.exo_rew_with_amount || id == R.id.exo_ffwd || id == R.id.exo_ffwd_with_amount ? true : false;
    }

    public final void applyTransitionProgress(float transitionProgress) {
        // translationX is (1 - progress) * width, truncated to int: width 400 at progress 0.25
        // gives 300 and progress 1 gives 0, while the time and basic controls get alpha 1 -
        // progress, 0.75 here.
        View view = this.extraControlsScroll;
        if (view != null) {
            view.setTranslationX(((float) ((int) ((1.0f - transitionProgress) * ((float) view.getWidth())))));
        }
        if (this.timeView != null) {
            this.timeView.setAlpha(1.0f - transitionProgress);
        }
        if (this.basicControls != null) {
            this.basicControls.setAlpha(1.0f - transitionProgress);
        }
    }

    public final void postDelayedIfNonNegative(Runnable task, long delayMs) {
        // A negative delay posts nothing; zero posts to the view's queue with no delay.
        if (delayMs >= 0L) {
            this.controlView.postDelayed(task, delayMs);
        }
    }

    /**
     * Cancels these four tasks if they are pending on the control view; removing one that was
     * never posted has no effect.
     */
    public final void removeHideCallbacks() {
        this.controlView.removeCallbacks(this.cancelHideRunnable);
        this.controlView.removeCallbacks(this.hideRunnableSecondary);
        this.controlView.removeCallbacks(this.autoHideRunnable);
        this.controlView.removeCallbacks(this.overflowHideRunnable);
    }

    public final void scheduleAutoHide() {
        // In state 3 nothing is cancelled or posted, so any task already pending stays.
        if (this.visibilityState != 3) {
            this.removeHideCallbacks();
            // The delay comes from controlView's r0 field; zero or negative posts nothing, though
            // the callbacks above are already cleared.
            int autoHideMs = this.controlView.r0;
            if (autoHideMs > 0) {
                // Disabled controls post cancelHideRunnable after autoHideMs, state 1 posts
                // overflowHideRunnable after a fixed 2000 ms whatever autoHideMs is, and otherwise
                // autoHideRunnable follows autoHideMs, so 3000 gives a 3000 ms post.
                if (!this.controlsEnabled) {
                    this.postDelayedIfNonNegative(this.cancelHideRunnable, ((long) autoHideMs));
                    return;
                }
                if (this.visibilityState == 1) {
                    this.postDelayedIfNonNegative(this.overflowHideRunnable, 2000L);
                    return;
                }
                this.postDelayedIfNonNegative(this.autoHideRunnable, ((long) autoHideMs));
            }
        }
    }

    public final void setViewVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        if (visible) {
            // While hideWhenBusy is set, persistent controls become INVISIBLE and keep their
            // layout space; either way the view is recorded as visible.
            if (!this.hideWhenBusy || !StyledControlsAnimator.isPersistentControl(view)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.INVISIBLE);
            }
            this.visibleViews.add(view);
        }
        else {
            // GONE takes the view out of layout; remove drops its first occurrence, if any.
            view.setVisibility(View.GONE);
            this.visibleViews.remove(view);
        }
    }

    public final void setVisibilityState(int newVisibilityState) {
        int oldVisibilityState = this.visibilityState;
        this.visibilityState = newVisibilityState;
        // Entering state 2 hides the whole control view, and leaving 2 shows it again; moves
        // between other states leave its visibility alone.
        if (newVisibilityState == 2) {
            this.controlView.setVisibility(View.GONE);
        } else {
            if (oldVisibilityState == 2) {
                this.controlView.setVisibility(View.VISIBLE);
            }
        }
        // Listeners run only on an actual change, though setting the same state again still
        // reapplies the visibility above.
        if (oldVisibilityState != newVisibilityState) {
            // Each entry of controlView's e list is cast to ControllerHolder and its controller
            // updated; the copy-on-write list lets iteration continue if the list changes
            // meanwhile.
            for (ControlsVisibilityListener listener : (CopyOnWriteArrayList<ControlsVisibilityListener>) this.controlView.e) {
                this.controlView.getVisibility();
                ControllerHolder control = (ControllerHolder) listener;
                control.controller.update();
            }
        }
    }

    public final void requestVisibilityChange() {
        // With controls disabled, the state resets to 0 with no animation and auto-hide is
        // rescheduled.
        if (!this.controlsEnabled) {
            this.setVisibilityState(0);
            this.scheduleAutoHide();
            return;
        }
        // States 1 and 2 start their reverse slides, 3 only records waitingForTake, 4 returns
        // without rescheduling, and 0 or any other value just reschedules.
        switch (this.visibilityState) {
            case 1: {
                this.hideAnimatorSetFromMid.start();
                break;
            }
            case 2: {
                this.hideAnimatorSetFull.start();
                break;
            }
            case 3: {
                this.waitingForTake = true;
                break;
            }
            case 4: {
                return;
            }
            default: {
                break;
            }
        }

        // In state 3 this posts nothing, since scheduleAutoHide skips that state.
        this.scheduleAutoHide();
    }
}
