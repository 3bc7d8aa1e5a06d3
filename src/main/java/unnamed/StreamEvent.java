/*
 * Plain enum of six stream event constants, with no extra data.
 */
package unnamed;

public enum StreamEvent {
    start,
    interrupt,
    end,
    dispose,
    complete,
    event;

    private StreamEvent() {
    }
}
