// Stand-in for the media player's internal player id: it carries the playback metrics session id of one player.
package unnamed;

/**
 * Names one player to the platform's media metrics: contentInfo holds its log session id, set
 * once when the metrics service is there (DispatchRunnable.Flagged kind 1).
 */
public final class PlayerId {
    public final String name;
    public ContentInfoWrapper contentInfo;

    public PlayerId(String name, ContentInfoWrapper contentInfo) {
        this.name = name;
        this.contentInfo = contentInfo;
    }
}
