// Stand-in for AndroidX downloadable fonts: the query of a fonts content provider, closed when done.
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface FontContentQuery {
    /** Null when the provider is missing or the query failed. */
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
