package unnamed;

import android.net.Uri;

import java.io.IOException;

/**
 * Loads content from a {@link Uri}.
 */
public interface UriLoader2 {

    /**
     * Load content from uri
     * @param uri The uri from which to load
     * @param progressCallback Callback handed over with the load.
     * @return The loaded content.
     */
    Object load(Uri uri, ProgressCallback progressCallback) throws IOException;
}
