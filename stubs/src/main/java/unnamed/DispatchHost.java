// Stand-in for the analytics transport's internal uploader: it hands events to its scheduler, the delegate (an EventSink).
package unnamed;

public final class DispatchHost {
    public final Object delegate;

    public DispatchHost(Object delegate) {
        this.delegate = delegate;
    }
}
