/*
 * Thread pool that works in try-with-resources, because close hands the pool to
 * ExecutorUtils.close. The static sharedInstance is volatile, so a write to it is seen by other
 * threads.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CloseableExecutor extends ThreadPoolExecutor implements AutoCloseable {

  public static volatile CloseableExecutor sharedInstance;

  public CloseableExecutor(int corePoolSize,
      int maxConcurrentRequests,
      long keepAliveTime,
      TimeUnit timeUnit,
      BlockingQueue<Runnable> queue) {
    super(
        corePoolSize,
        maxConcurrentRequests,
        keepAliveTime,
        timeUnit,
        queue);
  }

  @Override
  public final void close() {
    ExecutorUtils.close(this);
  }
}
