/*
 * Thread factory that takes threads from the default factory and names them
 * "WorkManager-WorkTimer-thread-N". N starts at 0 and rises by one for each thread.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Creates numbered threads for the WorkManager work timer.
 */
public final class WorkTimerThreadFactory implements ThreadFactory {
  public int threadNumber;

  @Override
  public final Thread newThread(Runnable r) {
    Thread t = Executors.defaultThreadFactory().newThread(r);
    t.setName("WorkManager-WorkTimer-thread-" + threadNumber);
    // The counter is incremented after naming, so the first thread is numbered 0 and the second is
    // numbered 1.
    threadNumber++;
    return t;
  }
}
