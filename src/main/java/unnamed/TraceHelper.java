/*
 * Starts system trace sections by name.
 */
package unnamed;

import android.os.Trace;

/**
 * Marks sections of work in the system trace; the section name is cut to the 127 characters the
 * trace accepts.
 */
public final class TraceHelper {
    private TraceHelper() {
    }

    public static void beginSection(String sectionName) {
        // A 200-character name becomes its first 127 characters; a null name throws
        // NullPointerException.
        Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
    }
}
