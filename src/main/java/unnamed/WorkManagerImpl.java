/*
 * Holds the processor and the serial executor that the enqueue paths use; both are fixed at
 * construction and never replaced.
 */
package unnamed;

/**
 * The background work scheduler: enqueued work (WorkEnqueuer) goes through the task executor,
 * and the processor keeps what is running.
 */
public final class WorkManagerImpl extends WorkEnqueuer {
    public final WorkProcessor processor;
    public final SerialWorkExecutor workTaskExecutor;

    public WorkManagerImpl(WorkProcessor processor, SerialWorkExecutor workTaskExecutor) {
        this.processor = processor;
        this.workTaskExecutor = workTaskExecutor;
    }
}
