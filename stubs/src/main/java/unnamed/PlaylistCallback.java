// Stand-in for the media player's internal HLS playlist callback: it gives the stream's playlist tracker, whose bundles are reloaded on request.
package unnamed;

import android.net.Uri;

import java.util.HashMap;

public final class PlaylistCallback {
    /** The playlists of one stream, by address. */
    public static final class Tracker {
        public final HashMap<Uri, PlaylistBundle> playlistBundles = new HashMap<>();
    }

    public final Tracker tracker = new Tracker();
}
