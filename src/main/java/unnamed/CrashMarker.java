/*
 * Creates a named empty file in the storage directory to mark a crash; create reports whether the
 * file exists afterwards.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * An empty file whose presence says something happened in an earlier run (here: the app
 * crashed). The next run reads and removes it.
 */
public final class CrashMarker {
    public final String markerName;
    public final FileStorage fileStorage;

    public CrashMarker(String markerName, FileStorage fileStorage) {
        this.markerName = markerName;
        this.fileStorage = fileStorage;
    }

    /** True when the marker is there after the call. */
    public boolean create() {
        try {
            File file = new File(fileStorage.filesDir, markerName);
            // createNewFile returns false when the file already exists, so the exists check makes
            // a repeated call return true as well.
            return file.createNewFile() || file.exists();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, e);
            // For example, a missing filesDir makes createNewFile throw; the failure is logged and
            // reported as false.
            return false;
        }
    }
}
