/*
 * Passes every task straight to the wrapped executor, so threads, ordering and rejection all
 * belong to the wrapped executor; the field is final and set once.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor that hands every task to the executor it wraps; callers that need the underlying one
 * (to see a rejection themselves) read it from the field.
 */
public final class ExecutorWrapper implements Executor {
    public final Executor executor;

    public ExecutorWrapper(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        this.executor.execute(command);
    }
}
