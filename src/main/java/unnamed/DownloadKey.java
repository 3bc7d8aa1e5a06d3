/*
 * A value type for map lookups; equality and the hash use both url and path, so the same URL
 * written to two paths counts as two downloads.
 */
package unnamed;

/**
 * Identifies a download by its URL and the path it writes to, so that the same request joins the
 * running download.
 */
public final class DownloadKey {
    public final String url;
    public final String path;

    public DownloadKey(String url, String path) {
        this.url = url;
        this.path = path;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadKey)) {
            return false;
        }
        DownloadKey other = (DownloadKey) obj;
        // Both fields must be non-null, or equals and hashCode throw NullPointerException.
        return url.equals(other.url) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        // The common 31-multiplier combination of the same two fields that equals compares, which
        // keeps the two consistent.
        return url.hashCode() * 31 + path.hashCode();
    }

    @Override
    public String toString() {
        return "DownloadKey(url=" + url + ", path=" + path + ")";
    }
}
