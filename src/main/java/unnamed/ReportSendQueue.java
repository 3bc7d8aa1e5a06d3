/*
 * Counts outgoing crash reports and completes each report's task at once with the report itself;
 * the count read by attemptCount is the exponent of the wait between reports.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Queue of crash reports on their way out. Reports go one at a time, and the sender waits between
 * them, longer the more were sent in a row (base to the power of the count, times the time one
 * report takes at ratePerMinute). Crash reports are analytics: this build sends nothing, so a
 * report is taken off the queue and its task completed with it as handled.
 */
public final class ReportSendQueue {
    /** Counts of on-demand reports: recorded, and dropped because the queue was full. */
    public static final class OnDemandCounter {
        public final AtomicInteger recordedCount = new AtomicInteger();
        public final AtomicInteger droppedCount = new AtomicInteger();
    }

    public final double ratePerMinute;
    public final double base;
    public final OnDemandCounter onDemandCounter = new OnDemandCounter();
    /** The transport the reports go through; its registry flushes pending events. */
    public ComponentContainer container;
    /**
     * Only sendReport changes this, and only upward, so the exponent rises by one per report for
     * the life of the queue.
     */
    private final AtomicInteger sentInARow = new AtomicInteger();

    public ReportSendQueue(double ratePerMinute, double base) {
        this.ratePerMinute = ratePerMinute;
        this.base = base;
    }

    /** Reports sent in a row, the exponent of the wait before the next one. */
    public final int attemptCount() {
        return sentInARow.get();
    }

    public final void sendReport(ReportWithSessionId report, TaskCompletionSource completion) {
        // The count rises before the task completes, so code run when the task finishes already
        // sees this report counted.
        sentInARow.incrementAndGet();
        // trySetResult leaves an already completed task as it was instead of throwing, though the
        // count has still risen.
        completion.trySetResult(report);
    }
}
