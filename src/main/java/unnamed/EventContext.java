package unnamed;

/**
 * Marks the extra context an event source passes along with an event to a {@link Callback}.
 */
public interface EventContext {
}
