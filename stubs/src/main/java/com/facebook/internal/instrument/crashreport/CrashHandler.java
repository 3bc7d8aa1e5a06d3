// Stand-in for the Facebook SDK: CrashHandler, here only the order in which it sends stored crash
// reports.
package com.facebook.internal.instrument.crashreport;

import com.facebook.internal.instrument.InstrumentData;

public final class CrashHandler {

    private CrashHandler() {
    }

    public static final class Companion {

        private Companion() {
        }

        /** The reports' own order (newest first). */
        public static int b(InstrumentData first, InstrumentData second) {
            return first.compareTo(second);
        }
    }
}
