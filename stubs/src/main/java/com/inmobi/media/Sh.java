// Stand-in for InMobi SDK internals: writes telemetry events as JSON.
package com.inmobi.media;

import org.json.JSONException;
import org.json.JSONObject;

public class Sh {
    private static volatile boolean started;

    public static void c() {
        started = true;
    }

    public static Object a(J2 event) {
        JSONObject json = new JSONObject(event.payload);
        try {
            json.put("name", event.name);
        } catch (JSONException e) {
            // The name is a plain string; put fails only for a null key.
        }
        return json;
    }
}
