// Stand-in for the layout engine's internal url helper: parses an image url into the reference the image loader takes.
package unnamed;

import android.net.Uri;

public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Null when the url is empty or has no scheme. */
    public static Uri parseImageReference(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(url.trim());
        return uri.getScheme() == null ? null : uri;
    }
}
