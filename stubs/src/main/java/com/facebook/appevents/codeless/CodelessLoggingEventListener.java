// Stand-in for Facebook app events: logs the events codeless setup binds to views. Analytics sends
// nothing.
package com.facebook.appevents.codeless;

import android.os.Bundle;

public final class CodelessLoggingEventListener {
    private CodelessLoggingEventListener() {
    }

    // Analytics sends nothing: the event and its parameters are dropped.
    public static void a(Bundle parameters, String eventName) {
    }
}
