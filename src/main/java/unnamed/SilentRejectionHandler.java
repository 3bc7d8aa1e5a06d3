/*
 * Rejection handler for a ThreadPoolExecutor that drops a rejected task silently, neither running
 * it nor throwing, so the submitting call returns normally.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class SilentRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    }
}
