/*
 * Runs one of two deferred actions chosen by kind. Kind 0 submits the callable and callback,
 * wrapped together, to the executor's service and returns what submit returns. Any other kind
 * calls yads.ut2.a with a display, a point and a ut2 instance.
 */
package unnamed;

import android.graphics.Point;
import android.view.Display;

import java.util.concurrent.Callable;

public final class CallableTaskWrapper implements Callable {

  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final int kind;

  public CallableTaskWrapper(Object arg1, Object arg2, Object arg3, int kind) {
    this.kind = kind;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
        ScheduledExecutor executor = (ScheduledExecutor) arg1;
        Callable callable = (Callable) arg2;
        CacheKeyHolder callback = (CacheKeyHolder) arg3;
        return executor.executorService.submit(new TwoArgDispatchRunnable(8, callable, callback));

      default:
        return yads.ut2.a((Display) arg1, (Point) arg2, (yads.ut2) arg3);
    }
  }
}
