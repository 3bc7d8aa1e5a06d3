/*
 * Captures a Runnable with its timing and, when schedule is called, submits it to the holder's
 * executor, wrapped in a DispatchRunnable8 together with the given key holder. Mode 0 picks
 * fixed-rate scheduling and passes 0 to the wrapper; any other mode picks fixed-delay scheduling
 * and passes 2.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements TaskScheduler {
   public final int mode;
   public final ScheduledExecutor holder;
   public final Runnable task;
   public final long initialDelay;
   public final long period;
   public final TimeUnit unit;

   public ScheduledTask(ScheduledExecutor holder, Runnable task, long initialDelay, long period, TimeUnit unit, int mode) {
      this.mode = mode;
      this.holder = holder;
      this.task = task;
      this.initialDelay = initialDelay;
      this.period = period;
      this.unit = unit;
   }

   @Override
   public final ScheduledFuture schedule(CacheKeyHolder keyHolder) {
      switch (this.mode) {
         case 0 -> {
            ScheduledExecutor executor = this.holder;
            return executor
               .executor
               .scheduleAtFixedRate(new DispatchRunnable8(executor, this.task, keyHolder, 0), this.initialDelay, this.period, this.unit);
         }
         default -> {
            // With fixed delay, each period counts from the end of one run to the start of the
            // next.
            ScheduledExecutor executor = this.holder;
            return executor
               .executor
               .scheduleWithFixedDelay(new DispatchRunnable8(executor, this.task, keyHolder, 2), this.initialDelay, this.period, this.unit);
         }
      }
   }
}
