/*
 * Runs one of two posted steps chosen by kind, casting first and second to the types that kind
 * expects. A mismatched object fails with ClassCastException when the step runs, not when it is
 * built.
 */
package unnamed;

import android.app.Application;

/**
 * A step of an activity recreate posted to the main thread; kind picks it. Kind 7 hands the
 * recreating token (second) to the callbacks (first); kind 8 unregisters the callbacks (second)
 * from the application (first).
 */
public final class PairRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((RecreateLifecycleCallbacks) first).currentlyRecreatingToken = second;
                return;
            case 8:
                ((Application) first).unregisterActivityLifecycleCallbacks((RecreateLifecycleCallbacks) second);
                return;
            default:
                // The constructor accepts any kind, so an unknown kind fails only when the
                // runnable runs.
                throw new IllegalStateException("Unknown PairRunnable kind " + kind);
        }
    }
}
