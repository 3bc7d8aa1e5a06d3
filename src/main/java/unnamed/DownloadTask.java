/*
 * A plain pair of final fields; toString shows only the URL, not the job.
 */
package unnamed;

/**
 * A running download: its URL and the job (as the launcher returned it) doing it, to wait for or
 * cancel.
 */
public final class DownloadTask {
    public final String url;
    public final Object job;

    public DownloadTask(String url, Object job) {
        this.url = url;
        this.job = job;
    }

    @Override
    public String toString() {
        return "DownloadTask(url=" + url + ")";
    }
}
