/*
 * Wraps a base directory that is created on construction and hands out named subdirectories, each
 * created when it is requested.
 */
package unnamed;

import java.io.File;

/**
 * The crash reporter's directory: markers, the saved log and the reports live under it.
 */
public final class FileStorage {
    public final File filesDir;

    public FileStorage(File filesDir) {
        this.filesDir = filesDir;
        // a failure shows later, when a file cannot be written
        filesDir.mkdirs();
    }

    /** A subdirectory, made when missing. */
    public File dir(String name) {
        File dir = new File(filesDir, name);
        // The mkdirs result is ignored, so the returned File may not exist.
        dir.mkdirs();
        return dir;
    }
}
