/*
 * Builds the reporter's parts on one FileStorage and ties them together. create picks the base
 * directory, the constructor wires the marker, the native component, the report coordinator and
 * the session controller, and prepare opens the session. flushPending queues saveLog on the common
 * queue, and saveLog writes the inherited log entries to a file.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * The crash reporter's core: besides the log it keeps as a {@link CallbackController}, it owns
 * the files of the reporter (the crash marker, the reports), the session that errors are stored
 * under and the queues the work runs on. Reports stay on the device; nothing is sent.
 */
public class CrashController extends CallbackController {
    public final FileStorage storage;
    /** Left by a crash, read and removed on the next start. */
    public final CrashMarker crashMarker;
    public final NativeCrashComponent nativeComponent;
    public final ReportingCoordinator reportSender;
    public final SessionController sessionController;
    public final CrashWorkers executors;
    /** Completed once the reports cached at startup have been handled. */
    public final TaskCompletionSource<Void> reportsHandled = new TaskCompletionSource<>();

    public CrashController(CrashWorkers executors, FileStorage storage) {
        this.executors = executors;
        this.storage = storage;
        // The marker file is named crash_marker and lives in storage.filesDir, the same directory
        // saveLog writes log.txt into.
        this.crashMarker = new CrashMarker("crash_marker", storage);
        this.nativeComponent = new NativeCrashComponent(storage);
        // The coordinator is given this controller and is built before sessionController, which
        // takes the coordinator next.
        this.reportSender = new ReportingCoordinator(storage, this);
        this.sessionController = new SessionController(reportSender);
    }

    /** A controller on the app's files, with this run's session open. */
    public static CrashController create(CrashWorkers executors) {
        Context app = currentApplication();
        // before the application exists (or off Android) the files go to the temporary directory
        File base = app != null ? app.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        // Every file of the reporter lives under the .crash-reporter subdirectory of the base.
        CrashController controller = new CrashController(executors, new FileStorage(new File(base, ".crash-reporter")));
        prepare(controller);
        return controller;
    }

    public String getCurrentSessionId() {
        return sessionController.currentSessionId();
    }

    /** Readies the controller for this run: opens its session and catches its crashes; once only. */
    public static void prepare(CrashController controller) {
        // In the shown code only create calls this; the id that getCurrentSessionId returns comes
        // from the session opened here.
        controller.sessionController.openSession(controller.crashMarker);
    }

    /** Saves the log to the reporter's files after the log writes already queued. */
    public static Task flushPending(CrashController controller) {
        // saveLog catches its own IOException, so a failed write is only logged and never thrown
        // to the queue.
        return controller.executors.common.submit(controller::saveLog);
    }

    private void saveLog() {
        // FileWriter without append truncates the file, so each save replaces log.txt with all
        // current entries instead of adding to it.
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(storage.filesDir, "log.txt")))) {
            for (String entry : entries()) {
                out.println(entry);
            }
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Could not save the log", e);
        }
    }

    private static Context currentApplication() {
        try {
            // Reads the running Application through ActivityThread.currentApplication by
            // reflection. Off Android the class lookup fails, and a null result or any reflective
            // or runtime failure gives null.
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
