// Stand-in for the media player's internal HLS playlist reference: the address of one playlist of a stream.
package unnamed;

import android.net.Uri;

public final class PlaylistUrl {
    public final Uri uri;

    public PlaylistUrl(Uri uri) {
        this.uri = uri;
    }
}
