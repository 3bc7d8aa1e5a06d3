// Stand-in for Facebook app events: codeless event setup, started by shaking the device in a debug
// session. Analytics sends nothing, so no session is started.
package com.facebook.appevents.codeless;

import com.facebook.internal.FetchedAppSettings;

public final class CodelessManager {
    private CodelessManager() {
    }

    // Analytics sends nothing: no codeless session is asked for.
    public static void b(FetchedAppSettings settings, String applicationId) {
    }
}
