/*
 * Immutable holder that pairs a CrashReport with its session id and report file, and compares,
 * hashes and prints all three together.
 */
package unnamed;

import java.io.File;

public final class ReportWithSessionId {
    public final CrashReport report;

    public final String sessionId;
    public final File reportFile;

    public ReportWithSessionId(CrashReport report, String sessionId, File reportFile) {
        this.report = report;
        // Only sessionId is null-checked; report and reportFile are stored as given.
        if (sessionId == null) {
            throw new NullPointerException("Null sessionId");
        }
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    @Override
    public final boolean equals(Object a) {
        if (a != this) {
            if (a instanceof ReportWithSessionId) {
                ReportWithSessionId b = (ReportWithSessionId) a;
                if (this.report.equals(b.report) && this.sessionId.equals(b.sessionId) &&
                        this.reportFile.equals(b.reportFile)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Multiply-and-xor chain over the three field hashes using 1000003, where int overflow
        // wraps, so swapping two field values usually changes the hash.
        return (((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003 ^
                this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" +
                this.sessionId + ", reportFile=" + this.reportFile + "}";
    }
}
