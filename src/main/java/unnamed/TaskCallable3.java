/*
 * Runs one of two background jobs chosen by kind: 0 trims a DiskCache and rebuilds its journal
 * when required, while every other value runs an AsyncLoaderTask's loader and posts its result.
 */
package unnamed;

import android.os.Binder;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class TaskCallable3 implements Callable {
  public final Object target;
  public final int kind;

  public TaskCallable3(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public final Object call() throws IOException {
    switch (kind) {
      default:
        AsyncLoaderTask loaderTask = (AsyncLoaderTask) target;
        loaderTask.taskInvoked.set(true);
        Object loadResult = null;
        try {
          // 10 is Android's background thread priority.
          android.os.Process.setThreadPriority(10);
          loadResult = loaderTask.loader.onLoadInBackground();
          Binder.flushPendingCommands();
        } catch (Throwable error) {
          // On failure the task is marked cancelled and the error rethrown; the finally block
          // still posts, with a null result.
          loaderTask.cancelled.set(true);
          throw error;
        } finally {
          loaderTask.postResult(loadResult);
        }
        return loadResult;
      case 0: {
        DiskCache cache = (DiskCache) target;
        // Holding the cache's monitor keeps trimming and journal rebuilding from interleaving with
        // other code synchronized on it; nothing is done while journalWriter is null.
        synchronized (cache) {
          DiskCache cache2 = (DiskCache) target;
          if (cache2.journalWriter != null) {
            cache2.trimToSize();
            DiskCache cache3 = (DiskCache) target;
            if (cache3.journalRebuildRequired()) {
              cache3.rebuildJournal();
              ((DiskCache) target).redundantOpCount = 0;
            }
          }
        }
        return null;
      }
    }
  }
}
