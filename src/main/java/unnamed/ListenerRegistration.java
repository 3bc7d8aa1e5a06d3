package unnamed;

/**
 * One event of a listener set, delivered to each listener in turn.
 */
public interface ListenerRegistration {
    void invoke(Object listener);
}
