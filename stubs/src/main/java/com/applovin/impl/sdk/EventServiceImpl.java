// Stand-in for AppLovin internals: tracks app events for AppLovin; analytics sends nothing here.
package com.applovin.impl.sdk;

import android.util.Log;

import java.util.Map;

public class EventServiceImpl {
    private static final String TAG = "EventService";

    public static void a(EventServiceImpl service, String event, Map parameters, boolean isSuperProperty) {
        Log.d(TAG, "Not sending event " + event + " " + parameters);
    }

    public static void b(EventServiceImpl service, String eventType, Map postbackParameters, Map fullParameters) {
        Log.d(TAG, "Not sending event " + eventType + " " + fullParameters);
    }
}
