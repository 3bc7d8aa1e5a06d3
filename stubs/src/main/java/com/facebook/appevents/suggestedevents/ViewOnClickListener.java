// Stand-in for Facebook app events: predicts events from button clicks. Analytics sends nothing.
package com.facebook.appevents.suggestedevents;

import org.json.JSONObject;

public final class ViewOnClickListener {
    public static final Companion Companion = new Companion();

    // Analytics sends nothing: the click's view data is not sent for prediction.
    public static void a(JSONObject viewData, String buttonText, ViewOnClickListener listener, String pathId) {
    }

    public static final class Companion {
        private Companion() {
        }

        // Analytics sends nothing: the predicted event is not logged.
        public void a(String pathId, String predictedEvent) {
        }
    }
}
