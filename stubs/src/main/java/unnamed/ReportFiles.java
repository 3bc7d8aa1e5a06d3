// Stand-in for the ad SDKs' embedded media player: the naming of stored report files.
package unnamed;

public final class ReportFiles {
    /** A report file's name starts with "event" and a ten-digit counter; only that part orders them. */
    public static final int prefixLength = "event".length() + 10;

    private ReportFiles() {
    }
}
