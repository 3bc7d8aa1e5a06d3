// Stand-in for the media player's internals: one analytics event of the player's listener set.
// The event names what happened by its kind; a listener of the Listener type is told that kind.
package unnamed;

public final class ListenerEventAction implements ListenerSetEvent {
    /** Told of player events by kind (the player's own numbering). */
    public interface Listener {
        void onPlayerEvent(int kind);
    }

    public final int kind;

    public ListenerEventAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof Listener) {
            ((Listener) listener).onPlayerEvent(kind);
        }
    }
}
