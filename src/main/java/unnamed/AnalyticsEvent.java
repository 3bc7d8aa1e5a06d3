/*
 * A collector passes one instance to every listener in turn, and each kind maps to exactly one
 * listener callback.
 */
package unnamed;

/**
 * Event of a player's analytics listeners that carries no value of its own; kind picks the
 * callback: 6 tells that a seek started.
 */
public final class AnalyticsEvent implements ListenerSetEvent {
    public final int kind;

    public AnalyticsEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 6:
                ((PlayerAnalyticsListener) listener).onSeekStarted();
                return;
            default:
                // Any kind other than 6 throws, so a new kind needs its own case before it is
                // sent.
                throw new IllegalStateException("Unknown analytics event " + kind);
        }
    }
}
