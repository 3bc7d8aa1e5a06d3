/*
 * Stores a task executor, a progress tracker and the object returned by the work database's n
 * method, all fixed at construction; nothing else uses them here.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater {

   public final ForegroundTracker progressTracker;
   public final WorkExecutor taskExecutor;
   public final EventSession workSpecDao;

   static {
      LogManager.tag("WMFgUpdater");
   }


   public WorkProgressUpdater(WorkDatabase database, SerialWorkExecutor taskExecutor, InsetsCallback progressTracker) {
      this.taskExecutor = taskExecutor;
      this.progressTracker = progressTracker;
      this.workSpecDao = database.n();
   }
}
