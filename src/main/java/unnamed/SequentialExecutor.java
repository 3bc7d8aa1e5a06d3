/*
 * Passes tasks to a delegate executor through one shared runner object, guarding the queue and run
 * state with the queue's monitor. execute queues each task. Unless the state is already 3 or 4, it
 * wraps the task and hands the runner to the delegate.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
  public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());

  public final Executor delegate;
  public final ArrayDeque queue = new ArrayDeque<>();

  // In states 3 and 4 new tasks are only queued; in states 1 and 2 a rejected task can be removed.
  public int runState = 1;

  public long sequence = 0;

  public final MultiTaskRunnable runner = new MultiTaskRunnable(this);

  public SequentialExecutor(Executor executor) {
    delegate = Preconditions.checkNotNull(executor);
  }

  @Override
  public final void execute(Runnable task) {
    Preconditions.checkNotNull(task);
    final Runnable submittedTask;
    long oldSequence;
    synchronized (queue) {

      if (runState == 4 || runState == 3) {
        queue.add(task);
        
        return;
      }

      oldSequence = sequence;
      // Wrap the task so that this exact submission can be removed if the delegate rejects it.
      submittedTask =
          new RunnableWrapper(task, 1);
      queue.add(submittedTask);
      runState = 2;
    }

    try {
      delegate.execute(runner);
    } catch (RuntimeException | Error t) {
      synchronized (queue) {
        // A rejection is swallowed only when the wrapper is already gone from the queue. If the
        // wrapper was removed, the rejection is rethrown; any other error is always rethrown.
        boolean removed =
            (runState == 1 || runState == 2)
                && queue.removeLastOccurrence(submittedTask);
        if (!(t instanceof RejectedExecutionException) || removed) {
          throw t;
        }
      }
      return;
    }
    // Moving from 2 to 3 only while sequence still holds the value read earlier keeps this call
    // from overwriting a state that changed in the meantime.
    if (runState == 2) {

      synchronized (queue) {
        if (sequence == oldSequence && runState == 2) {
          runState = 3;
        }
      }
    }
  }

  @Override
  public final String toString() {
    return "SequentialExecutor@" + System.identityHashCode(this) + "{" + delegate + "}";
  }

}
