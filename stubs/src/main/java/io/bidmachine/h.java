// Stand-in for BidMachine: its tracking helper, which would fire the tracking URLs of an event.
// Here nothing is sent, as with every ad SDK stand-in.
package io.bidmachine;

import java.util.List;

import unnamed.AdError;
import unnamed.TrackingParams;

public final class h {
    private h() {
    }

    // Fires the URLs of urls for the event with the given action value; sends nothing here.
    public static void a(List<?> urls, TrackingParams params, int actionValue, AdError error) {
    }
}
