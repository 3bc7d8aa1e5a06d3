/*
 * Holds at most one listener, and a newly set listener replaces the old one.
 */
package unnamed;

/**
 * State of the app that a screen may watch while it is shown: the screen puts its listener here
 * and takes it away when it goes; notifyChanged tells the listener, if any.
 */
public final class AppState {
    public Runnable appStateListener;

    public final void notifyChanged() {
        // Read once, so a listener cleared after the null check can't cause a
        // NullPointerException.
        Runnable listener = appStateListener;
        if (listener != null) {
            listener.run();
        }
    }
}
