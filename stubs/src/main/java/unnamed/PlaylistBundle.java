// Stand-in for the media player's internal HLS playlist bundle: the ad video's playlists are never fetched here, so each load ends as not available.
package unnamed;

import android.net.Uri;

import java.io.IOException;

/**
 * Keeps one media playlist of a stream and its reloads. A load that was deferred (loadPending)
 * runs when TwoArgDispatchRunnable kind 6 posts it; every load ends in loadError, as no ad video is
 * served in this build.
 */
public final class PlaylistBundle {
    public final Uri playlistUrl;
    public boolean loadPending;
    public IOException loadError;
    public int loadCount;

    public PlaylistBundle(Uri playlistUrl) {
        this.playlistUrl = playlistUrl;
    }

    /** Loads the playlist now, or leaves it to the pending load when deferral is allowed. */
    public void loadPlaylist(boolean allowDeferral) {
        if (allowDeferral && loadPending) {
            return;
        }
        loadPlaylistImmediately(playlistUrl);
    }

    public void loadPlaylistImmediately(Uri uri) {
        loadCount++;
        loadError = new IOException("Playlist not available: " + uri);
    }
}
