// Stand-in for the coroutines library's flow abort: thrown by a collector to stop its upstream early.
// The owner tells the collector's own abort apart from one thrown by another collector.
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortedException extends CancellationException {
    public final transient Object owner;

    public FlowAbortedException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    // Thrown for control flow only, so no stack trace is filled in.
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
