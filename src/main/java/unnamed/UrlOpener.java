/*
 * Starts a view intent for a URL, silently ignoring a missing context or an empty URL and logging
 * when no app can handle it.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/** Opens a web address in the browser, e.g. the payment page of a created order. */
public final class UrlOpener {
    private UrlOpener() {
    }

    public static void open(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Uri.parse does not validate, so a malformed address fails only when no activity matches
        // it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Outside an activity the browser needs a task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("UrlOpener", "No activity can open " + url, e);
        }
    }
}
