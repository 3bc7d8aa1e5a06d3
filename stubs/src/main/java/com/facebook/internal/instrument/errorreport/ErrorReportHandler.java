// Stand-in for the Facebook SDK: ErrorReportHandler, here only the order in which it sends stored
// error reports.
package com.facebook.internal.instrument.errorreport;

public final class ErrorReportHandler {

    private ErrorReportHandler() {
    }

    /** The reports' own order (newest first). */
    public static int c(ErrorReportData first, ErrorReportData second) {
        return first.compareTo(second);
    }
}
