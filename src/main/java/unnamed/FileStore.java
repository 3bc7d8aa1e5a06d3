/*
 * Lays out the crash reporter's directories under the app's private files dir: crash-reporter,
 * sessions inside it, then one folder per session id. Every directory goes through prepare, which
 * only logs a warning when it cannot create one. Callers therefore always get a File back, even
 * when the folder is missing.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The crash reporter's files: a root inside the app's files dir, with one folder per session.
 * Nothing here leaves the device.
 */
public final class FileStore {
    public final File filesDir;
    public final File sessionsDir;

    public FileStore(Context context) {
        this.filesDir = prepare(new File(context.getFilesDir(), "crash-reporter"));
        this.sessionsDir = prepare(new File(filesDir, "sessions"));
    }

    /** The named file of the session, its folder created when missing. */
    public File getSessionFile(String sessionId, String fileName) {
        // The session folder is checked and created on every call, not only at construction.
        return new File(prepare(new File(sessionsDir, sessionId)), fileName);
    }

    private static File prepare(File dir) {
        // exists() is checked first, so an existing directory is not reported as a failure of
        // mkdirs.
        if (!dir.exists() && !dir.mkdirs()) {
            android.util.Log.w("FileStore", "Could not create " + dir);
        }
        return dir;
    }
}
