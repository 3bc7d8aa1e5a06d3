/*
 * Has a single method, so a lambda or method reference can serve as a listener.
 */
package unnamed;

/**
 * A media source event listener as its dispatcher calls it: the dispatcher's owner (its window),
 * the media period the event is about (null for the whole source) and the load data.
 */
public interface DispatchTarget {
    void dispatch(Object owner, ClientHandleAlt mediaPeriodId, DataSource loadData);
}
