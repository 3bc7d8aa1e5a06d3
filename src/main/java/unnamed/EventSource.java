package unnamed;

/**
 * Marks an object that emits events to a {@link Callback}; the callback gets it back with each
 * event to tell its sources apart.
 */
public interface EventSource {
}
