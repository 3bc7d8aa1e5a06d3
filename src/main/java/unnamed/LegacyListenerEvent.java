/*
 * Carries one event for a listener of the older player and, when invoked, calls the listener
 * method that kind selects.
 */
package unnamed;

/** One event for a listener of the older player; kind 9 tells it the player was released. */
public final class LegacyListenerEvent implements ListenerSetEvent {
    public final int kind;

    public LegacyListenerEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 9:
                ((PlayerAnalyticsListener) listener).onPlayerReleased();
                return;
            default:
                // Every kind but 9 ends here, so a new kind needs its own case above.
                throw new IllegalStateException("Unknown LegacyListenerEvent kind " + kind);
        }
    }
}
