// Stand-in for the ad SDK's internal image repository: hands requested images to their callback; only local files load here, a remote image reports no bitmap.
package unnamed;

import android.graphics.BitmapFactory;
import android.net.Uri;

public class DebugState {
    public void requestImage(Uri reference, Object assetsHolder, BitmapLoadedCallback callback) {
        // Only file-scheme URIs give a path; any other scheme, a remote one included, leaves it
        // null.
        String path = "file".equals(reference.getScheme()) ? reference.getPath() : null;
        // The callback runs at once on the calling thread, and gets null when there is no path or
        // decodeFile cannot decode the file.
        callback.onBitmapLoaded(path != null ? BitmapFactory.decodeFile(path) : null);
    }
}
