// Stand-in for the analytics transport's internal event scheduler: no analytics is sent in this build, so nothing is scheduled.
package unnamed;

/**
 * Where the transport hands an event to be uploaded (DispatchRunnable.Flagged kind 2). Events are
 * sent nowhere here, so the default does nothing.
 */
public interface EventSink {
    default void dispatch(Event event, int attempt, boolean force) {
    }
}
