package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorBundle implements EventScheduler {
    /**
     * Logged under the name of kx6, not of this class.
     */
    public static final Logger logger = Logger.getLogger(kx6.class.getName());
    public final Executor executor;
    public final BackendRegistry connector;
    public final UploadScheduler configStore;
    public final PendingEventStore cacheStore;
    public final EventHolder scheduler;

    /**
     * Holds the executor and its collaborators as given; nothing is checked or copied.
     */
    public ExecutorBundle(Executor executor, BackendRegistry connector, UploadScheduler configStore,
            PendingEventStore cacheStore, EventHolder scheduler) {
        this.executor = executor;
        this.connector = connector;
        this.configStore = configStore;
        this.cacheStore = cacheStore;
        this.scheduler = scheduler;
    }
}
