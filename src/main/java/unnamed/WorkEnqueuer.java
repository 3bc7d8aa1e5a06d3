/*
 * Wraps a single WorkRequest in a list and hands it to an EnqueueRunnable. The runnable is
 * scheduled on the task executor unless it reports that its work is already enqueued; in that case
 * only a warning listing its ids is logged.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public abstract class WorkEnqueuer {

    public final void enqueue(final WorkRequest request) {
        final List work = Collections.singletonList(request);
        // The cast means every subclass must be a WorkManagerImpl, or enqueue throws
        // ClassCastException.
        final WorkManagerImpl workManagerImpl = (WorkManagerImpl) this;
        if (work.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }

        final EnqueueRunnable runnable = new EnqueueRunnable(workManagerImpl, work);
        if (!runnable.isEnqueued) {
            final EnqueueTask task = new EnqueueTask(runnable);
            workManagerImpl.workTaskExecutor.executeOnTaskThread(task);
        } else {
            // The ids are joined with ", " inside the parentheses of the warning.
            LogManager.get().warning(EnqueueRunnable.TAG,
                    StringBuilderUtils.concat("Already enqueued work ids (",
                            TextUtils.join(", ", runnable.ids), ")"));
        }
    }
}
