package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Bundles an executor with a backend registry, upload scheduler, pending-event store and event
 * holder behind the EventScheduler type. The constructor stores the five references unchanged, and
 * all instances share one static logger.
 */
public final class ExecutorBundle implements EventScheduler {
    public static final Logger logger = Logger.getLogger(kx6.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final UploadScheduler uploadScheduler;
    public final PendingEventStore eventStore;
    public final EventHolder eventGuard;

    public ExecutorBundle(Executor executor, BackendRegistry backendRegistry, UploadScheduler uploadScheduler,
            PendingEventStore eventStore, EventHolder eventGuard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.uploadScheduler = uploadScheduler;
        this.eventStore = eventStore;
        this.eventGuard = eventGuard;
    }
}
