/*
 * Executor that forwards each runnable unchanged to the ExecutorService given at construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class WrappedExecutor implements Executor {

    public final Executor       delegate;
    public final TaskListener handler;

    public WrappedExecutor( ExecutorService executorService, TaskListener handler ) {
        this.delegate = executorService;
        this.handler = handler;
    }

    @Override
    public final void execute( Runnable runnable ) {
        // There is no wrapping, so rejection and task exceptions behave exactly as the delegate
        // handles them.
        delegate.execute( runnable );
    }
}
