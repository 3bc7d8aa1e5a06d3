/*
 * Loads a Uri's content with a callback; may throw IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface UriLoader
{
	Object load(Uri uri, LoadCallback callback) throws IOException;
}
