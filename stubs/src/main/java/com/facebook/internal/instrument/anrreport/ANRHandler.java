// Stand-in for the Facebook SDK: ANRHandler, here only the order in which it sends stored ANR reports.
package com.facebook.internal.instrument.anrreport;

import com.facebook.internal.instrument.InstrumentData;

public final class ANRHandler {

    private ANRHandler() {
    }

    /** The reports' own order (newest first). */
    public static int a(InstrumentData first, InstrumentData second) {
        return first.compareTo(second);
    }
}
