// Stand-in for androidx.transition: Transition without animation. A scene change has already put
// the views in their end state when the transition runs, so running it only tells the listeners
// that it started and ended.
package androidx.transition;

import java.util.ArrayList;

/**
 * Duration is stored but never used, and onTransitionPause or onTransitionResume never fire, as
 * this stub has no pause or resume.
 */
public abstract class Transition {

    /** Told when the transition starts, ends, is cancelled, paused or resumed. */
    public interface TransitionListener {
        void onTransitionStart(Transition transition);

        void onTransitionEnd(Transition transition);

        void onTransitionCancel(Transition transition);

        void onTransitionPause(Transition transition);

        void onTransitionResume(Transition transition);
    }

    private long duration = -1;
    private final ArrayList<TransitionListener> listeners = new ArrayList<>();
    private boolean running;

    /** How long the transition would animate; -1 means the default. */
    public Transition setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getDuration() {
        return duration;
    }

    public Transition addListener(TransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    public Transition removeListener(TransitionListener listener) {
        listeners.remove(listener);
        return this;
    }

    /** Runs the transition on the changed scene: it starts and, with nothing to animate, ends. */
    public void runAnimators() {
        start();
        end();
    }

    public void start() {
        if (!running) {
            running = true;
            for (TransitionListener listener : new ArrayList<>(listeners)) {
                listener.onTransitionStart(this);
            }
        }
    }

    public void end() {
        if (running) {
            running = false;
            for (TransitionListener listener : new ArrayList<>(listeners)) {
                listener.onTransitionEnd(this);
            }
        }
    }

    /** Stops a running transition where it is (the end state) and tells the listeners. */
    public void cancel() {
        if (running) {
            for (TransitionListener listener : new ArrayList<>(listeners)) {
                listener.onTransitionCancel(this);
            }
            end();
        }
    }
}
