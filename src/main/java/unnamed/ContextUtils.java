/*
 * Asks the package manager whether any installed activity handles a VIEW intent for a given
 * address, without starting that activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Checks against the device's installed apps.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Whether some app on the device can open the address. */
    public static boolean isAvailable(Context context, String url) {
        // A null or empty address is never openable, so no intent is built for it.
        if (url == null || url.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
