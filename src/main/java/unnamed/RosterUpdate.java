/*
 * Immutable pair of a DiceGame and a Dispatcher, both fixed at construction; the class only holds
 * them, and any behaviour lives in the code that reads these fields.
 */
package unnamed;

/**
 * Listener of a dice throw animation: the game that threw and the animation state the throw plays
 * on. When the throw animation completes, the event queue of that state schedules the next step
 * on the game's screen and posts the game's countdown callback.
 */
public final class RosterUpdate {
    public final DiceGame task;
    public final Dispatcher dispatcher;

    public RosterUpdate(DiceGame task, Dispatcher dispatcher) {
        this.task = task;
        this.dispatcher = dispatcher;
    }
}
