// Stand-in for the media player's cache index: one entry whose addition or removal a listener is told of.
package unnamed;

public final class TrackedEntry {
    public final String key;
    public final long length;

    public TrackedEntry(String key, long length) {
        this.key = key;
        this.length = length;
    }
}
