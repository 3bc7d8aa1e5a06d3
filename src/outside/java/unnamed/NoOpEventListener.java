/*
 * Accepts every event and does nothing, for callers that require a listener.
 */
package unnamed;

public final class NoOpEventListener implements EventListener4 {
    @Override
    public final void onEvent(Event2 event) {
    }
}
