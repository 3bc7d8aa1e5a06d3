/*
 * Holds only the immutable kind value; the event carries no other data.
 */
package unnamed;

/**
 * The analytics event 1013 (the audio renderer was disabled) as TaskRunnable4 jobs 14 and 15 send
 * it to the player's collector, which keeps the last event. kind tells which dispatcher sent it
 * (7 the first player's, 27 the second's). Nothing creates those jobs yet.
 */
public final class EventFactory {
    public final int kind;

    public EventFactory(int kind) {
        this.kind = kind;
    }
}
