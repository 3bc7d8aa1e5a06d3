/*
 * Builds intents for the app's own screens from an action name, through
 * ApiCompatKt.createPackageIntent.
 */
package unnamed;

import android.content.Intent;

/**
 * Intents of the app's own screens, which are named by action ("ACTION_SHOW_LOGIN").
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** An intent for the app's screen that handles the action, limited to this app. */
    public static Intent createActionIntent(String action) {
        return ApiCompatKt.createPackageIntent(action);
    }

    /**
     * A second name for createActionIntent; both give the same intent.
     */
    public static Intent actionIntent(String action) {
        return createActionIntent(action);
    }
}
