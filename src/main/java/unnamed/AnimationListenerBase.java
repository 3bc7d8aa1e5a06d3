/*
 * Turns Animator callbacks into simpler hooks and fans each event out to an optional array of
 * extra listeners. Each final callback runs its own hook (onStart, onCancel or onEnd) and then
 * passes the event to every non-null listener in the array. When view is set, start saves the
 * view's layer type and switches it to a hardware layer. End restores that layer type, then runs
 * onEnd, then endAction, then the listeners. Repeat events are only forwarded.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

public class AnimationListenerBase implements Animator.AnimatorListener {

    public View view;
    public int savedLayerType;
    public Runnable endAction;
    /**
     * A null array is skipped, and so are null entries. Each listener gets the event after this
     * class's own hook has run.
     */
    public Animator.AnimatorListener[] listeners;

    public AnimationListenerBase(Animator.AnimatorListener... listeners) {
        this.listeners = listeners;
    }

    public AnimationListenerBase(){
    }

    public void onCancel() {
    }

    public void onEnd(Animator animation) {

    }

    public void onStart() {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        onCancel();
        if (this.listeners != null) {
            for (Animator.AnimatorListener listener : this.listeners) {
                if (listener != null) {
                    listener.onAnimationCancel(animation);
                }
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        View view = this.view;
        if (view != null) {
            // The layer type is restored before onEnd, endAction and the listeners run, so each of
            // them sees the view's original layer type.
            view.setLayerType(this.savedLayerType, null);
        }
        onEnd(animation);
        Runnable runnable = this.endAction;
        if (runnable != null) {
            runnable.run();
        }
        if (this.listeners != null) {
            for (Animator.AnimatorListener listener : this.listeners) {
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        if (this.listeners != null) {
            for (Animator.AnimatorListener listener : this.listeners) {
                if (listener != null) {
                    listener.onAnimationRepeat(animation);
                }
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Saves the current layer type and switches the view to a hardware layer for the
        // animation.
        View view = this.view;
        if (view != null) {
            // savedLayerType is only written here. If view is assigned only after start, end
            // restores the field's default 0, which is View.LAYER_TYPE_NONE.
            this.savedLayerType = view.getLayerType();
            this.view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        onStart();
        if (this.listeners != null) {
            for (Animator.AnimatorListener listener : this.listeners) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }
        }
    }

}
