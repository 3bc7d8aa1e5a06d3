/*
 * Wraps MediaMetadataRetriever.setDataSource so a retriever reads its media through a supplied
 * MediaDataSource.
 */
package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class MediaRetrieverHelper {
    public static void setDataSource(MediaMetadataRetriever receiver, MediaDataSource dataSource) {
        receiver.setDataSource(dataSource);
    }
}
