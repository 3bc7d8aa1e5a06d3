package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorBundle implements n06 {
    /**
     * Logged under the name of kx6, not of this class.
     */
    public static final Logger logger = Logger.getLogger(kx6.class.getName());
    public final Executor executor;
    public final zr4 connector;
    public final zg3 configStore;
    public final ht2 cacheStore;
    public final EventHolder scheduler;

    /**
     * Holds the executor and its collaborators as given; nothing is checked or copied.
     */
    public ExecutorBundle(Executor executor, zr4 connector, zg3 configStore,
            ht2 cacheStore, EventHolder scheduler) {
        this.executor = executor;
        this.connector = connector;
        this.configStore = configStore;
        this.cacheStore = cacheStore;
        this.scheduler = scheduler;
    }
}
