// Stand-in for the ad SDKs' embedded media player: a data source that also tells its uri and response headers.
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/** A {@link DataSource} that, once opened, tells where it read from and what headers came back. */
public interface UriDataSource extends DataSource {
    /** The uri opened last; null before the first open. */
    Uri getUri();

    /** The response headers of the last open; empty when the source has none. */
    Map<String, List<String>> getResponseHeaders();
}
