/*
 * Writes each event to its own text file in the storage's "reports" directory; sendReports later
 * runs handlePending on a given executor, which moves every such file into "reports-handled" and
 * notes its name in the log. persistEvent and handlePending both lock the coordinator, so no
 * report is listed while this object is still writing it. The Task from sendReports carries the
 * number handled or the runtime failure.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stores crash and error events as report files and handles them later. Nothing is sent: a
 * handled report is noted in the reporter's log and moved aside, where it stays on the device.
 */
public final class ReportingCoordinator {
    public final FileStorage storage;
    /** The reporter's log, where handled reports are noted. */
    public final CallbackController log;
    /**
     * Keeps file names apart when events share a session and second; it starts at 0 for each
     * coordinator.
     */
    private final AtomicInteger sequence = new AtomicInteger();
    /** Log entries carry their offset from this. */
    private final long startTime = System.currentTimeMillis();

    public ReportingCoordinator(FileStorage storage, CallbackController log) {
        this.storage = storage;
        this.log = log;
    }

    /** Writes one event with its stack trace (and, when asked, every thread's) as a pending report. */
    public synchronized void persistEvent(Throwable throwable, Thread thread, String type, EventMetadata metadata,
            boolean includeAllThreads) {
        // Example: session s1 at second 42, the third event of this coordinator, type crash, gives
        // s1_42_2_crash.txt; handlePending sorts by path, so handling follows this name's text
        // order.
        String name = metadata.sessionId + "_" + metadata.timestampSeconds + "_" + sequence.getAndIncrement()
                + "_" + type + ".txt";
        File file = new File(storage.dir("reports"), name);
        // Only opening the file can throw IOException here, as PrintWriter swallows write errors;
        // then the event is logged and lost.
        try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
            out.println("type: " + type);
            out.println("session: " + metadata.sessionId);
            out.println("time: " + metadata.timestampSeconds);
            out.println("thread: " + thread.getName());
            for (Map.Entry<String, String> key : metadata.additionalCustomKeys.entrySet()) {
                out.println("key " + key.getKey() + ": " + key.getValue());
            }
            throwable.printStackTrace(out);
            if (includeAllThreads) {
                for (Map.Entry<Thread, StackTraceElement[]> other : Thread.getAllStackTraces().entrySet()) {
                    // The failing thread's trace was written by printStackTrace, so it is skipped
                    // in the dump of all threads.
                    if (other.getKey() == thread) {
                        continue;
                    }
                    out.println("thread " + other.getKey().getName() + ":");
                    for (StackTraceElement element : other.getValue()) {
                        out.println("\tat " + element);
                    }
                }
            }
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Could not persist event " + name, e);
        }
    }

    /**
     * Handles the pending reports on the executor; the task gives how many were handled. The
     * transport state is not used, as nothing is sent.
     */
    public Task<Integer> sendReports(Object transportState, Executor executor) {
        TaskCompletionSource<Integer> done = new TaskCompletionSource<>();
        // The count becomes the task's result, and a RuntimeException fails the task instead of
        // escaping on the executor's thread.
        executor.execute(() -> {
            try {
                done.trySetResult(handlePending());
            } catch (RuntimeException e) {
                done.trySetException(e);
            }
        });
        return done.getTask();
    }

    private synchronized int handlePending() {
        // listFiles returns null when the directory cannot be read; that counts as nothing
        // handled.
        File[] pending = storage.dir("reports").listFiles(File::isFile);
        if (pending == null) {
            return 0;
        }
        Arrays.sort(pending);
        File handledDir = storage.dir("reports-handled");
        int handled = 0;
        for (File report : pending) {
            // A report whose rename fails stays in "reports", is not counted, and is tried again
            // on the next sendReports.
            if (report.renameTo(new File(handledDir, report.getName()))) {
                log.writeToLog(System.currentTimeMillis() - startTime, "report kept on device: " + report.getName());
                handled++;
            }
        }
        return handled;
    }
}
