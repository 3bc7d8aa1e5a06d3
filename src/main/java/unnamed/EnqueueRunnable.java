/*
 * Captures a batch of work requests with their ids. On run it records those ids in a process-wide
 * set and asks the processor to start each request. isEnqueued is computed once, in the
 * constructor, against the set as it stood then, and run never reads it. Every access to the
 * shared static set locks on that set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Hands a batch of work requests to the work manager's processor. isEnqueued says, when the batch
 * is built, that every request of it was enqueued before, so it must not run twice.
 */
public final class EnqueueRunnable implements Runnable {
    public static final String TAG = LogManager.tag("EnqueueRunnable");

    /** The ids of every request enqueued in this process so far. */
    private static final Set<String> ENQUEUED = new HashSet<>();

    public final WorkManagerImpl workManager;
    public final List<WorkRequest> work;
    /** The ids of the batch, in order. */
    public final List<String> ids;
    public final boolean isEnqueued;

    public EnqueueRunnable(WorkManagerImpl workManager, List work) {
        this.workManager = workManager;
        // The batch is copied so later changes to the caller's list do not affect it. The
        // unchecked cast assumes every element is a WorkRequest.
        this.work = new ArrayList<>((List<WorkRequest>) work);
        this.ids = new ArrayList<>();
        for (WorkRequest request : this.work) {
            ids.add(request.getStringId());
        }
        synchronized (ENQUEUED) {
            // containsAll of an empty list is true, so the isEmpty check keeps an empty batch from
            // counting as enqueued.
            this.isEnqueued = !ids.isEmpty() && ENQUEUED.containsAll(ids);
        }
    }

    @Override
    public void run() {
        synchronized (ENQUEUED) {
            ENQUEUED.addAll(ids);
        }
        // Requests start in list order, one call each, after their ids have been added to
        // ENQUEUED.
        for (WorkRequest request : work) {
            // The processor refuses (and logs) work that is running already.
            workManager.processor.startWork(this, request.getStringId());
        }
    }
}
