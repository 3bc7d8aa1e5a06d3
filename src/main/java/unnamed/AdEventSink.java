/*
 * A one-method sink that components push their events into.
 */
package unnamed;

/**
 * Takes the events an ad component reports (AdEvent).
 */
public interface AdEventSink {
    void dispatch(AdEvent event);
}
