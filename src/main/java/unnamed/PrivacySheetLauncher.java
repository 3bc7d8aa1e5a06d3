/*
 * Starts a view intent for the URL in the given parameters, guarding against missing input and a
 * missing handler.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * Opens an ad's privacy information: the page its parameters name, in the browser.
 */
public final class PrivacySheetLauncher {
    private PrivacySheetLauncher() {
    }

    /** Does nothing without a page; a missing browser is only logged. */
    public static void show(Context context, PrivacySheetParams params) {
        // A null context or params, or a null or empty URL, returns without doing anything.
        if (context == null || params == null || TextUtils.isEmpty(params.url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(params.url));
        // Starting an activity from a context that is not an activity requires a new task, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("PrivacySheetLauncher", "No activity to open " + params.url, e);
        }
    }
}
