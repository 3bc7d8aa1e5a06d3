/*
 * Copies a push's intent extras from one intent to the next, so the push data survives each change
 * of screen.
 */
package com.renlano.client.android.app;

import android.content.Intent;
import android.os.Bundle;

/**
 * Push message helpers. A push opens the app with its data as intent extras; the data has to
 * travel on through the launch and login screens to the screen that acts on it (a deep link, for
 * example), so each hop copies it.
 */
public final class FcmService {

    public FcmService() {
    }

    /**
     * Copies every extra of the push intent to the next intent; extras of the same name are
     * replaced. An intent without extras adds nothing.
     */
    public static void copyPushData(Intent pushIntent, Intent target) {
        // A null intent on either side copies nothing instead of throwing.
        if (pushIntent == null || target == null) {
            return;
        }
        Bundle extras = pushIntent.getExtras();
        if (extras != null && !extras.isEmpty()) {
            target.putExtras(extras);
        }
    }

    /**
     * The same copy under a second name.
     */
    public static void copyExtras(Intent source, Intent target) {
        copyPushData(source, target);
    }
}
