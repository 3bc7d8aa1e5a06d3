// Stand-in for Facebook app events: forwards logged events to the Conversions API. Analytics sends
// nothing.
package com.facebook.appevents.cloudbridge;

import com.facebook.GraphRequest;

public final class AppEventsConversionsAPITransformerWebRequests {
    private AppEventsConversionsAPITransformerWebRequests() {
    }

    // Analytics sends nothing: the request is not forwarded.
    public static void a(GraphRequest request) {
    }
}
