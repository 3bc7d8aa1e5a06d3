/*
 * Runnable that completes its result future with null straight away, unless the work spec is
 * expedited and ApiCompat.isAtLeastS returns false. In that case it creates a fresh future, runs
 * ForegroundStep 0 on the task executor's executor and adds ForegroundStep 1 as that future's
 * listener on the same executor.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;

public final class ForegroundWorkRunner implements Runnable {
   public static final int INITIAL_VALUE = 0;
   public final Context context;
   /**
    * Completed with null on the direct path; run does not set it on the expedited path.
    */
   public final SettableResultFuture result = new SettableResultFuture();
   public final WorkSpecEntry workSpec;
   public final ListenableWorker worker;
   public final WorkProgressUpdater notifier;
   public final InsetsCallback taskExecutor;

   public ForegroundWorkRunner(Context context, WorkSpecEntry workSpec, ListenableWorker worker, WorkProgressUpdater notifier, InsetsCallback taskExecutor) {
      this.context = context;
      this.workSpec = workSpec;
      this.worker = worker;
      this.notifier = notifier;
      this.taskExecutor = taskExecutor;
   }

   static {
      LogManager.tag("WorkForegroundRunnable");
   }

   @Override
   public final void run() {
      if(this.workSpec.expedited && !ApiCompat.isAtLeastS()) {
         SettableResultFuture future = new SettableResultFuture();
         InsetsCallback executorSource = (InsetsCallback)this.taskExecutor;
         ((ThreadExecutor)executorSource.executor).execute(new ForegroundStep(this, future, 0));
         // Step 1 runs only once the new future completes, and on the same executor as step 0.
         future.addListener(new ForegroundStep(this, future, 1), (ThreadExecutor)executorSource.executor);
         return;
      }
      // Non-expedited work, or expedited work where isAtLeastS returns true, finishes here with a
      // null result.
      this.result.set((Object)null);
   }
}
