package unnamed;

/**
 * A crash report ready to send; the send queue pairs it with its session id and the file it was
 * read from (see ReportWithSessionId), whose equality compares the reports.
 */
public abstract class CrashReport {
}
