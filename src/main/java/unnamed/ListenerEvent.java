package unnamed;

/**
 * Listener events that carry no value of their own; kind picks the callback: 22 tells an
 * analytics listener that its player was released, 27 and 28 tell the listeners of the two players
 * that the first video frame was rendered.
 */
public final class ListenerEvent implements ListenerSetEvent {
    public final int kind;

    public ListenerEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 22:
                ((PlayerAnalyticsListener) listener).onPlayerReleased();
                return;
            case 27:
                ((PlayerEventListener) listener).onRenderedFirstFrame();
                return;
            case 28:
                ((PlayerListener) listener).onRenderedFirstFrame();
                return;
            default:
                throw new IllegalStateException("Unknown listener event " + kind);
        }
    }
}
