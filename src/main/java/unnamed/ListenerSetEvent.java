package unnamed;

/**
 * One event of a player's listener set: invoke delivers it to one listener, which the event casts
 * to the listener type it was made for.
 */
public interface ListenerSetEvent {
    void invoke(Object listener);
}
