// Stand-in for the analytics transport's internal event: the name of the backend an event is meant for.
package unnamed;

public final class Event {
    public final String backendName;

    public Event(String backendName) {
        this.backendName = backendName;
    }
}
