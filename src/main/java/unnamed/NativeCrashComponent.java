/*
 * hasCrashDataForSession looks in filesDir/native-sessions/<sessionId> and answers true only when
 * that directory lists at least one entry.
 */
package unnamed;

import java.io.File;

/**
 * Where crash data of native code would be kept, one directory a session. This build links no
 * native crash handler, so only data left by one would be found.
 */
public final class NativeCrashComponent {
    public final FileStorage storage;

    public NativeCrashComponent(FileStorage storage) {
        this.storage = storage;
    }

    public boolean hasCrashDataForSession(String sessionId) {
        File[] files = new File(new File(storage.filesDir, "native-sessions"), sessionId).listFiles();
        // listFiles gives null for a missing path or one that is not a directory, which counts as
        // no data.
        return files != null && files.length > 0;
    }
}
